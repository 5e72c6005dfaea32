/*
 * On a failed merchant request, ends the pull-to-refresh, hides the list, shows the no-data view,
 * toasts the parsed error and hides loading; items already in mList are not touched.
 */
package com.selberen.esl.activity.home.steward;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StewardMerchantErrorListener implements Response.ErrorListener {
    final StewardMerchantActivity activity;

    StewardMerchantErrorListener(StewardMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.mPullRefreshListView.onRefreshComplete();
        activity.mListView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

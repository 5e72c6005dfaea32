/*
 * Handles a failed door list request on OneKeyDoorActivity. It ends the pull-to-refresh, shows the
 * empty-data view in place of the list, toasts the parsed error and hides loading.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OneKeyDoorListErrorListener implements Response.ErrorListener {
    final OneKeyDoorActivity activity;

    OneKeyDoorListErrorListener(OneKeyDoorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The refresh is closed first so the pull indicator stops even though no data arrived.
        activity.mPullRefreshListView.onRefreshComplete();
        activity.mListView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

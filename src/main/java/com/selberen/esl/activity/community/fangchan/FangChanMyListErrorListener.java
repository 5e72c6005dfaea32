/*
 * On a failed list request, ends the pull-to-refresh animation, hides the list, shows the no-data
 * view, toasts the parsed error and hides loading.
 */
package com.selberen.esl.activity.community.fangchan;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FangChanMyListErrorListener implements Response.ErrorListener {
    /**
     * 闭包
     */
    final FangChanMyActivity activity;

    /**
     * @param _activity 闭包
     */
    FangChanMyListErrorListener(final FangChanMyActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.mPullRefreshListView.onRefreshComplete();
        // Unlike a non-zero status in the response listener, an error hides the list even when
        // mList already holds items.
        activity.mListView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(volleyError));
        activity.hideLoading();
    }
}

/*
 * Handles a failed reply-list request: ends the pull-to-refresh, hides the list, toasts the parsed
 * error and hides loading; unlike a failed post load it keeps the screen open.
 */
package com.selberen.esl.activity.home.steward;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StewardDetailReplyErrorListener implements Response.ErrorListener {
    final StewardDetailActivity activity;

    StewardDetailReplyErrorListener(StewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.mPullRefreshListView.onRefreshComplete();
        activity.mListView.setVisibility(View.GONE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

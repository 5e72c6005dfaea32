/*
 * On a failed reply-list request in NeighborDetailActivity, it stops the pull-to-refresh
 * animation, hides the reply list, shows the parsed error and hides loading.
 */
package com.selberen.esl.activity.community.neighbor;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReplyListErrorListener implements Response.ErrorListener {
    final NeighborDetailActivity activity;

    ReplyListErrorListener(NeighborDetailActivity activity) {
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

/*
 * Handles a failed praise-list request: ends the pull-to-refresh animation, swaps the list for the
 * no-data view, toasts the parsed error and hides loading.
 */
package com.selberen.esl.activity.community.praise;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PraiseListErrorListener implements Response.ErrorListener {
    private final PraiseActivity activity;

    PraiseListErrorListener(PraiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The refresh must be completed here, or the pull header or footer would keep spinning
        // after the failure.
        activity.mPullRefreshListView.onRefreshComplete();
        activity.listView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

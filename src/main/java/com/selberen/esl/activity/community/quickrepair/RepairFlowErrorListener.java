/*
 * Handles a failed repair-flow list request: ends the pull refresh, hides loading, replaces the
 * list with the no-data view and toasts the parsed error.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RepairFlowErrorListener implements Response.ErrorListener {
    private final QuickRepairFlowActivity activity;

    RepairFlowErrorListener(QuickRepairFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Completing the refresh first stops the pull header or footer from spinning after the
        // failure.
        activity.mPullRefreshListView.onRefreshComplete();
        activity.hideLoading();
        activity.mListView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(error));
    }
}

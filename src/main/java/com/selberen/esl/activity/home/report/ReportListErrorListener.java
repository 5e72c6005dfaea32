/*
 * On a failed report list request, stops the pull-to-refresh indicator, swaps the list for the
 * no-data view, toasts the parsed error and hides the loading indicator; mList is not cleared, so
 * loaded rows stay in memory while hidden.
 */
package com.selberen.esl.activity.home.report;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReportListErrorListener implements Response.ErrorListener {
    final ReportListActivity activity;

    ReportListErrorListener(final ReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        activity.mPullRefreshListView.onRefreshComplete();
        activity.mListView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

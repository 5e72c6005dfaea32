/*
 * Handles one report list page: on status 0 with non-null results it stores the server's page,
 * advances the counter, appends the rows and shows the list; otherwise it shows the no-data view.
 */
package com.selberen.esl.activity.home.report;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.report.ReportResultsBean;

class ReportListResponseListener implements Response.Listener<ReportResultsBean> {
    final ReportListActivity activity;

    ReportListResponseListener(final ReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final ReportResultsBean reportResultsBean) {
        activity.hideLoading();
        if (reportResultsBean.getStatus() == 0 && reportResultsBean.getResults() != null) {
            // The server's page replaces activity.page, and its pageNumber is then overwritten
            // with the local counter; for example, the counter goes from 1 to 2 and 2 is written
            // into the new page.
            activity.page = reportResultsBean.getPage();
            final ReportListActivity activity = this.activity;
            ++activity.pageNumber;
            this.activity.page.setPageNumber(this.activity.pageNumber);
            // Rows are appended, not replaced, and a non-null but empty result still shows the
            // list view.
            this.activity.mList.addAll(reportResultsBean.getResults());
            this.activity.mListView.setVisibility(View.VISIBLE);
            this.activity.llNoData.setVisibility(View.GONE);
            this.activity.mAdapter.setData(this.activity.mList);
            this.activity.mAdapter.notifyDataSetChanged();
        } else {
            this.activity.mListView.setVisibility(View.GONE);
            this.activity.llNoData.setVisibility(View.VISIBLE);
        }
        // onRefreshComplete() runs on both branches, after the views have been updated.
        activity.mPullRefreshListView.onRefreshComplete();
    }
}

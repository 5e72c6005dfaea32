/*
 * Appends the nested results of a police request to mList, flags entries whose guid matches mGuid
 * as selected and shows the list; a nonzero status shows the no-data view instead, and the refresh
 * indicator is closed on both paths.
 */
package com.selberen.esl.activity.home.report;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.report.PoliceWrapResultsBean;

class ReportPoliceResponseListener implements Response.Listener<PoliceWrapResultsBean> {
    final ReportPoliceActivity activity;

    ReportPoliceResponseListener(final ReportPoliceActivity reportPoliceActivity) {
        activity = reportPoliceActivity;
    }

    @Override
    public void onResponse(final PoliceWrapResultsBean policeWrapResultsBean) {
        activity.hideLoading();
        if (policeWrapResultsBean.getStatus() == 0) {
            // Only the status is checked, so with status 0 both levels of getResults() must be
            // non-null before addAll.
            activity.mList.addAll(policeWrapResultsBean.getResults().getResults());
            activity.mListView.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            // mark the currently chosen police entry as selected
            for (int i = 0; i < activity.mList.size(); ++i) {
                // Every match is flagged, not only the first, and unmatched entries keep whatever
                // flag they already had.
                if (activity.mList.get(i).getGuid().equals(activity.mGuid)) {
                    activity.mList.get(i).setSelect(true);
                }
            }
            activity.mAdapter.setData(activity.mList);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.mListView.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        activity.mPullRefreshListView.onRefreshComplete();
    }
}

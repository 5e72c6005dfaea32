/*
 * Success handler for the ReportActivity request that returns police results. On status 0 it
 * appends the results to the activity's list, gives that list to the adapter and shows the list
 * view. Any other status hides the list view.
 */
package com.selberen.esl.activity.home.report;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.report.PoliceWrapResultsBean;

/**
 * 类说明：请求数据成功监听器
 *
 */
class ReportLoadListener implements Response.Listener<PoliceWrapResultsBean> {
    final ReportActivity activity;

    ReportLoadListener(ReportActivity reportActivity) {
        activity = reportActivity;
    }

    @Override
    public void onResponse(PoliceWrapResultsBean response) {
        if (response.getStatus() == 0) {
            // The results are nested one level deeper and are appended to mList rather than
            // replacing it, so a reload must clear mList first or duplicates appear.
            activity.mList.addAll(response.getResults().getResults());
            activity.mAdapter.setData(activity.mList);
            activity.mAdapter.notifyDataSetChanged();

            activity.rvListView.setVisibility(View.VISIBLE);

        } else {
            activity.rvListView.setVisibility(View.GONE);
        }
        // Loading is hidden on both branches.
        activity.hideLoading();
    }
}

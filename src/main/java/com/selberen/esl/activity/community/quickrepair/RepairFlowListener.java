/*
 * Handles the repair-flow list reply. On status 0 it appends results to mList and rebinds the
 * adapter; otherwise it shows the no-data view.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.quickrepair.RepairFlowBean;

class RepairFlowListener implements Response.Listener<RepairFlowBean> {
    private final QuickRepairFlowActivity activity;

    RepairFlowListener(QuickRepairFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RepairFlowBean data) {
        activity.hideLoading();
        if (data.getStatus() == 0) {
            // Rows are appended, so repeated replies accumulate unless mList is cleared before the
            // request is sent.
            activity.mList.addAll(data.getResults());
            activity.mListView.setVisibility(View.VISIBLE);
            activity.mAdapter.setData(activity.mList);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            // A nonzero status hides the list even when rows from earlier replies are loaded.
            activity.mListView.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        // Runs on both branches, so the pull indicator always ends.
        activity.mPullRefreshListView.onRefreshComplete();
    }
}

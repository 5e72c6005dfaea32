/*
 * Handles a RepairFlowBean reply for QuickRepairDetailActivity; on a non-zero status it only hides
 * the loading indicator.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.quickrepair.RepairFlowBean;

class FlowResponseListener implements Response.Listener<RepairFlowBean> {
    final QuickRepairDetailActivity activity;

    FlowResponseListener(QuickRepairDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RepairFlowBean response) {
        this.activity.hideLoading();
        if (response.getStatus() == 0) {
            // Results are appended to mList instead of replacing it, so each successful reply adds
            // to the entries already there. The list view is then shown and the adapter is
            // refreshed with the whole list.
            this.activity.mList.addAll(response.getResults());
            this.activity.mListView.setVisibility(View.VISIBLE);
            this.activity.mAdapter.setData(this.activity.mList);
            this.activity.mAdapter.notifyDataSetChanged();
        }
    }
}

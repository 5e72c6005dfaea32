/*
 * Applies a reply to RepairListFragment. On status 0 it appends the rows to repairList and
 * advances pageNumber; otherwise it shows errorLayout in place of the list, and the pull animation
 * ends in both cases.
 */
package com.selberen.esl.quickrepair.ui;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.quickrepair.RepairResultsBean;

class PendingResponseListener implements Response.Listener<RepairResultsBean> {
    final RepairListFragment fragment;

    PendingResponseListener(RepairListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(RepairResultsBean response) {
        fragment.hideLoading();
        if (response.getStatus() == 0) {
            // pageBean comes from the server and then takes pageNumber+1; for example, a first
            // load at 1 leaves 2 for the next footer pull.
            fragment.pageBean = response.getResults().getPage();
            fragment.pageNumber++;
            fragment.pageBean.setPageNumber(fragment.pageNumber);
            fragment.repairList.addAll(response.getResults().getRet());
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.errorLayout.setVisibility(View.GONE);
            fragment.adapter.setData(fragment.repairList);
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.listView.setVisibility(View.GONE);
            fragment.errorLayout.setVisibility(View.VISIBLE);
        }
        fragment.refreshListView.onRefreshComplete();
    }
}

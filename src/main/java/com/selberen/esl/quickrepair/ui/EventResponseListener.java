/*
 * Applies an event-list reply to QuickRepairEventFragment. On status 0 it appends the rows and
 * advances the page counter, and on any other status it shows the empty view; the pull animation
 * ends either way.
 */
package com.selberen.esl.quickrepair.ui;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.quickrepair.RepairResultsBean;

class EventResponseListener implements Response.Listener<RepairResultsBean> {
    final QuickRepairEventFragment fragment;

    EventResponseListener(QuickRepairEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(RepairResultsBean response) {
        fragment.hideLoading();
        if (response.getStatus() == 0) {
            // The server's page bean replaces the local one and then gets pageIndex+1, so after
            // page 1 loads, the next footer pull asks for page 2.
            fragment.page = response.getResults().getPage();
            fragment.pageIndex++;
            fragment.page.setPageNumber(fragment.pageIndex);
            fragment.eventList.addAll(response.getResults().getRet());
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.emptyView.setVisibility(View.GONE);
            fragment.adapter.setData(fragment.eventList);
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.listView.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
        fragment.refreshListView.onRefreshComplete();
    }
}

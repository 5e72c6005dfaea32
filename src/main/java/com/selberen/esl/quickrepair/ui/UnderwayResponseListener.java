/*
 * Applies an in-progress reply to QuickRepairUnderwayFragment. Status 0 appends the rows to
 * underwayList and moves on a page, while any other status shows the empty view; the pull
 * animation ends either way.
 */
package com.selberen.esl.quickrepair.ui;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.quickrepair.RepairResultsBean;

class UnderwayResponseListener implements Response.Listener<RepairResultsBean> {
    final QuickRepairUnderwayFragment fragment;

    UnderwayResponseListener(QuickRepairUnderwayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(RepairResultsBean response) {
        fragment.hideLoading();
        if (response.getStatus() == 0) {
            // The server's page bean takes the incremented pageIndex, so after page 1 the next
            // footer pull in loadUnderway() sends page 2.
            fragment.page = response.getResults().getPage();
            fragment.pageIndex++;
            fragment.page.setPageNumber(fragment.pageIndex);
            fragment.underwayList.addAll(response.getResults().getRet());
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.emptyView.setVisibility(View.GONE);
            fragment.adapter.setData(fragment.underwayList);
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.listView.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
        fragment.refreshListView.onRefreshComplete();
    }
}

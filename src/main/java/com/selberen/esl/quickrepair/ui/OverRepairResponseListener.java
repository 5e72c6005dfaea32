/*
 * Applies a finished-repairs reply to QuickRepairOverFragment: status 0 appends the rows and moves
 * to the next page, and any other status shows the empty view; both paths end the pull animation.
 */
package com.selberen.esl.quickrepair.ui;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.quickrepair.RepairResultsBean;

class OverRepairResponseListener implements Response.Listener<RepairResultsBean> {
    final QuickRepairOverFragment fragment;

    OverRepairResponseListener(QuickRepairOverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(RepairResultsBean response) {
        fragment.hideLoading();
        // A non-zero status leaves page and pageIndex untouched, so the next footer pull asks for
        // the same page again.
        if (response.getStatus() == 0) {
            fragment.page = response.getResults().getPage();
            fragment.pageIndex++;
            fragment.page.setPageNumber(fragment.pageIndex);
            fragment.repairList.addAll(response.getResults().getRet());
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.emptyView.setVisibility(View.GONE);
            fragment.adapter.setData(fragment.repairList);
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.listView.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
        fragment.refreshListView.onRefreshComplete();
    }
}

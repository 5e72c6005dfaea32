/*
 * Applies a neighbor-list response to CommunityFragment. On status 0 it appends the returned
 * neighbors, advances the page counter so the next footer pull asks for the following page,
 * redraws the adapter and puts the total row count in the title.
 */
package com.selberen.esl.fragment.community;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.neighbor.NeighborResultsBean;

class CommunityNeighborListener implements Response.Listener<NeighborResultsBean> {

    final CommunityFragment fragment;

    CommunityNeighborListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(NeighborResultsBean bean) {
        fragment.hideLoading();
        if (bean.getStatus() == 0) {
            // The server's page object replaces the local one and then gets the already
            // incremented number. For example, after page 1 loads it carries 2 for the next
            // request.
            fragment.page = bean.getResults().getPage();
            fragment.pageNumber++;
            fragment.page.setPageNumber(fragment.pageNumber);
            fragment.neighborList.addAll(bean.getResults().getRet());
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.emptyLayout.setVisibility(View.GONE);
            fragment.adapter.setData(fragment.neighborList);
            fragment.adapter.notifyDataSetChanged();
            fragment.titleText.setText("共" + fragment.neighborList.size() + "条");
        } else if (fragment.neighborList.isEmpty()) {
            fragment.listView.setVisibility(View.GONE);
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
        fragment.refreshListView.onRefreshComplete();
    }
}

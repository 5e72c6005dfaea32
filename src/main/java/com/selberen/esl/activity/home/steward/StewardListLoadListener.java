/*
 * Adds a page of list results on success and chooses between the list and the no-data view.
 * Loading is hidden first and onRefreshComplete is called last on every path, so the pull spinner
 * stops even when nothing is added.
 */
package com.selberen.esl.activity.home.steward;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.neighbor.NeighborResultsBean;

class StewardListLoadListener implements Response.Listener<NeighborResultsBean> {
    final StewardListActivity activity;

    StewardListLoadListener(StewardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(NeighborResultsBean response) {
        activity.hideLoading();
        // A page with an empty ret counts as no data: the list is hidden and llNoData shown only
        // when no earlier pages are in mList.
        if (response.getStatus() == 0 && response.getResults().getRet().size() > 0) {
            activity.page = response.getResults().getPage();
            // pageNumber is raised only when the page had items, then written into the page object
            // over the server's value: 1 becomes 2.
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            activity.mList.addAll(response.getResults().getRet());
            activity.mListView.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.mAdapter.setData(activity.mList);
            activity.mAdapter.notifyDataSetChanged();
        } else if (activity.mList.isEmpty()) {
            activity.mListView.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        activity.mPullRefreshListView.onRefreshComplete();
    }
}

package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.neighbor.NeighborResultsBean;

/**
 * Applies one page of results to PartyLxyzActivity after hiding the loading indicator.
 */
class PartyLxyzLoadSuccessListener implements Response.Listener<NeighborResultsBean> {
    final PartyLxyzActivity activity;

    PartyLxyzLoadSuccessListener(final PartyLxyzActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(final NeighborResultsBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            // Status 0 appends a page. The server's page object replaces activity.page, pageNumber
            // goes from n to n+1 and is written into it, and the results are added to mList, so
            // the adapter shows every page loaded so far. Other statuses hide the list and show
            // the no-data view.
            activity.page = response.getResults().getPage();
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            activity.mList.addAll(response.getResults().getRet());
            activity.mListView.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.mAdapter.setData(activity.mList);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.mListView.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        // Runs on both branches, so every response reaches onRefreshComplete().
        activity.mPullRefreshListView.onRefreshComplete();
    }
}

/*
 * Adds a page of replies from the response to mList and refreshes the adapter; any other status
 * hides the list. Loading is hidden first and the pull-to-refresh is completed last on both paths.
 */
package com.selberen.esl.activity.home.steward;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.neighbor.NeighborReplyResultsBean;

class StewardDetailReplyListener implements Response.Listener<NeighborReplyResultsBean> {
    final StewardDetailActivity activity;

    StewardDetailReplyListener(StewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(NeighborReplyResultsBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            activity.page = response.getResults().getPage();
            // Each success raises pageNumber by one and writes it into the page object over the
            // value the server sent, e.g. 3 becomes 4.
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            // Results are appended, not replaced, so replies from earlier pages stay in mList.
            activity.mList.addAll(response.getResults().getRet());
            activity.mListView.setVisibility(View.VISIBLE);
            activity.mAdapter.setData(activity.mList);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.mListView.setVisibility(View.GONE);
        }
        activity.mPullRefreshListView.onRefreshComplete();
    }
}

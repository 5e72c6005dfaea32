package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.neighbor.NeighborReplyResultsBean;

/**
 * Applies one page of replies to PartyLxyzDetailActivity and always hides the loading indicator
 * first and ends the pull-to-refresh state last.
 */
class PartyLxyzDetailReplyListLoadListener implements Response.Listener<NeighborReplyResultsBean> {
    final PartyLxyzDetailActivity activity;

    PartyLxyzDetailReplyListLoadListener(final PartyLxyzDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(final NeighborReplyResultsBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            // Status 0 appends a page. The server's page object replaces activity.page, pageNumber
            // goes from n to n+1 and is written into that page, and the new replies are added to
            // mList, so repeated loads accumulate.
            activity.page = response.getResults().getPage();
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            activity.mList.addAll(response.getResults().getRet());
            activity.llContent.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.mAdapter.setData(activity.mList);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            // Any other status hides the content area and shows the no-data view, even when
            // earlier pages are already in mList.
            activity.llContent.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        activity.mPullRefreshListView.onRefreshComplete();
    }
}

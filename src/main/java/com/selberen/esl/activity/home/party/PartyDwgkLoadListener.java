/*
 * Handles a page response for PartyDwgkActivity. On status 0 it stores the server's page object,
 * advances the activity's pageNumber, appends the returned rows to mList and refreshes the
 * adapter; otherwise it shows the no-data view.
 */
package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.neighbor.NeighborResultsBean;

class PartyDwgkLoadListener implements Response.Listener<NeighborResultsBean> {
    final PartyDwgkActivity activity;

    PartyDwgkLoadListener(PartyDwgkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(NeighborResultsBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            activity.page = response.getResults().getPage();
            // The counter goes up after each success and is copied into the new page object, so a
            // counter at 2 becomes 3.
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
        activity.mPullRefreshListView.onRefreshComplete();

    }


}

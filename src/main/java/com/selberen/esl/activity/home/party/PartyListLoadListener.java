/*
 * Consumes a PartyResultsBean page for PartyListActivity in the same way as the other list
 * listeners. Status 0 takes the server page, advances pageNumber, appends the rows and notifies
 * the adapter; any other status shows the no-data view.
 */
package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.party.PartyResultsBean;

class PartyListLoadListener implements Response.Listener<PartyResultsBean> {
    final PartyListActivity activity;

    PartyListLoadListener(PartyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(PartyResultsBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            activity.page = response.getResults().getPage();
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            // Rows build up across successful loads because addAll appends to the existing mList.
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

/*
 * Applies one page of replies to the detail activity. On status 0 it stores the server's page
 * object, advances pageNumber, appends the rows to mList and shows the list. Any other status
 * hides the list.
 */
package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.neighbor.NeighborReplyResultsBean;

class PartyDetailListListener implements Response.Listener<NeighborReplyResultsBean> {
    private final PartyDetailActivity activity;

    PartyDetailListListener(PartyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(NeighborReplyResultsBean bean) {
        activity.hideLoading();
        if (bean.getStatus() == 0) {
            activity.page = bean.getResults().getPage();
            // pageNumber counts successful loads and is written into page, e.g. a value of 1
            // before the call becomes 2.
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            activity.mList.addAll(bean.getResults().getRet());

            activity.mListView.setVisibility(View.VISIBLE);
            activity.mAdapter.setData(activity.mList);
            //刷新
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.mListView.setVisibility(View.GONE);
        }
        activity.mPullRefreshListView.onRefreshComplete();
    }
}

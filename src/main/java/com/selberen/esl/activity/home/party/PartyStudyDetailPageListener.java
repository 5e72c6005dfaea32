/*
 * Applies one page of replies on the study detail screen. Unlike the list screens, success and
 * failure switch the whole llContent block against llNoData rather than just the list.
 */
package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.neighbor.NeighborReplyResultsBean;

class PartyStudyDetailPageListener implements Response.Listener<NeighborReplyResultsBean> {
    private final PartyStudyDetailActivity activity;

    PartyStudyDetailPageListener(PartyStudyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(NeighborReplyResultsBean bean) {
        activity.hideLoading();
        if (bean.getStatus() == 0) {
            activity.page = bean.getResults().getPage();
            // Each successful page increments pageNumber and stores it in the server's page
            // object, e.g. 2 becomes 3.
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            activity.mList.addAll(bean.getResults().getRet());

            activity.llContent.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.mAdapter.setData(activity.mList);
            //刷新
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.llContent.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        // Called after both branches to end the refresh gesture.
        activity.mPullRefreshListView.onRefreshComplete();
    }
}

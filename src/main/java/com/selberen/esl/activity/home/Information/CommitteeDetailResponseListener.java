/*
 * Applies a committee-detail response to CommitteeDetailActivity. On status 0 it stores the
 * returned paging info, advances the page counter, appends the rows and shows the list. Any other
 * status shows the empty-state view instead.
 */
package com.selberen.esl.activity.home.Information;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.committee.UserResultsBean;

class CommitteeDetailResponseListener implements Response.Listener<UserResultsBean>{
    final CommitteeDetailActivity activity;
    CommitteeDetailResponseListener(CommitteeDetailActivity activity) {this.activity = activity;}
    @Override
    public void onResponse(UserResultsBean bean) {
        activity.hideLoading();
        if(bean.getStatus() == 0) {
            // The server's page object replaces the local one and then gets the advanced counter;
            // after page 1 loads, pageNumber becomes 2 for the next footer pull.
            activity.page = bean.getResults().getPage();
            activity.pageNumber ++;
            activity.page.setPageNumber(activity.pageNumber);

            activity.mList.addAll(bean.getResults().getRet());

            activity.mListView.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.mAdapter.setData(activity.mList);
            activity.mAdapter.notifyDataSetChanged();
        }else {
            activity.mListView.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so the pull spinner stops whatever the status was.
        activity.mPullRefreshListView.onRefreshComplete();
    }
}

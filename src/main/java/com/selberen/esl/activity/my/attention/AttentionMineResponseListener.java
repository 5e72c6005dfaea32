/*
 * Appends each successful page of followed items to AttentionMineActivity's list and refreshes its
 * adapter. A non-zero status shows the no-data layout instead. Both paths end the pull-to-refresh
 * state.
 */
package com.selberen.esl.activity.my.attention;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.attention.AttentionResultsBean;

class AttentionMineResponseListener implements Response.Listener<AttentionResultsBean> {
    final AttentionMineActivity activity;

    AttentionMineResponseListener(AttentionMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AttentionResultsBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            activity.page = response.getResults().getPage();

            // Each successful reply advances the activity's page counter by one and writes it into
            // the page bean from the response. This replaces the page number that came with the
            // reply.
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);

            // Rows are appended with addAll rather than replaced, so results build up across
            // loads.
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

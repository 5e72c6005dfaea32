/*
 * Applies one page of list results, hiding loading first. Status 0 stores the page, advances
 * pageNumber, appends rows to mList and shows the list. Any other status swaps in llNoData.
 */
package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.party.djsqjj.PartyDjsqjjResultsBean;

class PartyDjsqjjListListener implements Response.Listener<PartyDjsqjjResultsBean> {
    private final PartyDjsqjjActivity activity;

    PartyDjsqjjListListener(PartyDjsqjjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(PartyDjsqjjResultsBean bean) {
        activity.hideLoading();
        if (bean.getStatus() == 0) {
            activity.page = bean.getResults().getPage();
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            // Rows are appended rather than replaced, so each footer load extends mList before the
            // adapter is pointed at it.
            activity.mList.addAll(bean.getResults().getRet());

            activity.mListView.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.mAdapter.setData(activity.mList);
            //刷新
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.mListView.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        // Runs after both branches so the pull-to-refresh indicator stops.
        activity.mPullRefreshListView.onRefreshComplete();
    }
}

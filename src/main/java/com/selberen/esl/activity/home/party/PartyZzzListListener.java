/*
 * Applies one page of list results, hiding loading first. Status 0 stores the page, advances
 * pageNumber, appends rows to mList and shows the list. Any other status also toasts a load
 * failure before showing llNoData.
 */
package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.party.PartyZzzResultsBean;

class PartyZzzListListener implements Response.Listener<PartyZzzResultsBean> {
    private final PartyZzzActivity activity;

    PartyZzzListListener(PartyZzzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(PartyZzzResultsBean bean) {
        activity.hideLoading();
        if (bean.getStatus() == 0) {
            activity.page = bean.getResults().getPage();
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            // Rows build up across pages, so mList grows with each footer load and the adapter is
            // given the whole list each time.
            activity.mList.addAll(bean.getResults().getRet());

            activity.mListView.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.mAdapter.setData(activity.mList);
            //刷新
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.showToast("加载失败");
            activity.mListView.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        activity.mPullRefreshListView.onRefreshComplete();
    }
}

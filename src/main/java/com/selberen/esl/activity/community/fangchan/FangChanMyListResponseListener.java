/*
 * Adds each successful page of results to FangChanMyActivity's list and refreshes its adapter.
 */
package com.selberen.esl.activity.community.fangchan;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.fangchan.FangChanResultsBean;

class FangChanMyListResponseListener implements Response.Listener<FangChanResultsBean> {
    /**
     * 闭包
     */
    final FangChanMyActivity activity;

    /**
     * @param _activity 闭包
     */
    FangChanMyListResponseListener(final FangChanMyActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onResponse(FangChanResultsBean fangChanResultsBean) {
        activity.hideLoading();
        if (fangChanResultsBean.getStatus() == 0) {
            // The server's page object replaces activity.page. The local counter is then
            // incremented and written into it; for example, a counter of 1 becomes 2 and is stored
            // on the new page.
            activity.page = fangChanResultsBean.getPage();
            activity.pageNumber++;
            activity.page.setPageNumber(activity.pageNumber);
            // Results are added to the existing mList rather than replacing it.
            activity.mList.addAll(fangChanResultsBean.getResults());
            activity.mListView.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.mAdapter.setData(activity.mList);
            activity.mAdapter.notifyDataSetChanged();
        } else if (activity.mList.isEmpty()) {
            activity.mListView.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);
        }
        // This runs on every path, so the pull animation always ends.
        activity.mPullRefreshListView.onRefreshComplete();
    }
}

/*
 * Applies a tender-list response to TenderActivity. Status 0 appends the rows and prepares the
 * next page, while any other status toasts a failure and shows the empty-state view. The pull
 * gesture is ended in both cases.
 */
package com.selberen.esl.activity.home.Information;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.tender.TenderResultsBean;

class TenderResponseListener implements Response.Listener<TenderResultsBean> {
    final TenderActivity activity;
    TenderResponseListener(TenderActivity activity) {this.activity = activity;}
    @Override
    public void onResponse(TenderResultsBean tenderResultsBean) {
        activity.hideLoading();
        if (tenderResultsBean.getStatus() == 0) {
            // The server's page object replaces the local one and then receives the advanced
            // counter, so after page 1 loads the next footer pull requests page 2.
            activity.page = tenderResultsBean.getResults().getPage();

            activity.pageNumber ++;
            activity.page.setPageNumber(activity.pageNumber);

            activity.mList.addAll(tenderResultsBean.getResults().getRet());

            activity.mListView.setVisibility(View.VISIBLE);
            activity.llNoData.setVisibility(View.GONE);
            activity.mAdapter.setData(activity.mList);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.showToast("加载失败");
            activity.mListView.setVisibility(View.GONE);
            activity.llNoData.setVisibility(View.VISIBLE);

        }
        activity.mPullRefreshListView.onRefreshComplete();

    }
}

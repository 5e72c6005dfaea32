/*
 * Appends merchant results to mList on status 0 and shows the list; any other status hides the
 * list and shows the no-data view even if earlier pages are in mList. An empty ret with status 0
 * still takes the success branch.
 */
package com.selberen.esl.activity.home.steward;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.business.BusinessResultsBean;

class StewardMerchantLoadListener implements Response.Listener<BusinessResultsBean> {
    final StewardMerchantActivity activity;

    StewardMerchantLoadListener(StewardMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BusinessResultsBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            activity.page = response.getResults().getPage();
            // pageNumber advances once per success and replaces the page number sent by the
            // server, e.g. 2 becomes 3.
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

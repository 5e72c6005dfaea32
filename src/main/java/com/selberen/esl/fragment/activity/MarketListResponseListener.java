/*
 * Applies one page of market items to the fragment's list after a request succeeds.
 */
package com.selberen.esl.fragment.activity;

import com.android.volley.Response;
import com.selberen.esl.bean.activity.ParkMarketBean;

class MarketListResponseListener implements Response.Listener<ParkMarketBean> {
    final MarketFragment fragment;

    MarketListResponseListener(MarketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ParkMarketBean response) {
        fragment.hideLoading();
        // Any non-zero status leaves the list and pageNumber unchanged.
        if (response.getStatus() == 0) {
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
            // Page 1 means a refresh, so old rows are cleared. For example, a refresh sets
            // pageNumber to 1; the response clears, appends and makes it 2, and the next load-more
            // appends and makes it 3.
            if (fragment.pageNumber == 1) {
                fragment.marketList.clear();
            }
            fragment.pageNumber++;
            fragment.marketList.addAll(response.getResults().getRet());
            fragment.marketAdapter.notifyDataSetChanged();
        }
    }
}

package com.selberen.esl.fragment.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On failure, pageNumber and the list stay as they were; the refresh or load-more ends, and a toast
 * and the loading hide happen.
 */
class MarketListErrorListener implements Response.ErrorListener {
    final MarketFragment fragment;

    MarketListErrorListener(MarketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        fragment.showToast(fragment.parseError(error));
        fragment.hideLoading();
    }
}

/*
 * Connects the refresh layout's pull-down and pull-up gestures to the fragment's paged market
 * loading.
 */
package com.selberen.esl.fragment.activity;

import android.support.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

class MarketRefreshListener implements OnRefreshLoadMoreListener {
    final MarketFragment fragment;

    MarketRefreshListener(MarketFragment fragment) {
        this.fragment = fragment;
    }

    // Loads the next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses pageNumber as the response listener left it, already one past the last page loaded.
        fragment.loadMarketList();
    }

    // Reloads from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before loading so the response clears the list instead of appending to it.
        fragment.pageNumber = 1;
        fragment.loadMarketList();
    }
}

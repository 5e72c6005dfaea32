package com.selberen.esl.fragment.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.d.e_2;

class MarketRefreshListener implements e_2 {
    final MarketFragment fragment;

    MarketRefreshListener(MarketFragment fragment) {
        this.fragment = fragment;
    }

    // Loads the next page
    @Override
    public void a(@NonNull j refreshLayout) {
        // Uses the current pageNumber, which the response handler has already advanced.
        fragment.loadMarketList();
    }

    // Reloads from the first page
    @Override
    public void b(@NonNull j refreshLayout) {
        // Resetting to 1 makes the response handler clear the list before adding results.
        fragment.pageNumber = 1;
        fragment.loadMarketList();
    }
}

package com.selberen.esl.quickrepair.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Routes pull gestures for the in-progress list: when isHeaderShown() is true the list restarts from page 1,
 * when isFooterShown() is true the next page is fetched.
 */
class UnderwayRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final QuickRepairUnderwayFragment fragment;

    UnderwayRefreshListener(QuickRepairUnderwayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.isHeaderShown()) {
            fragment.refresh();
        } else if (refreshView.isFooterShown()) {
            fragment.loadUnderway();
        } else {
            // In every other case no request is sent and only onRefreshComplete() is called.
            fragment.refreshListView.onRefreshComplete();
        }
    }
}

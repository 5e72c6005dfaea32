package com.selberen.esl.quickrepair.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Routes pull gestures for the finished-repairs list: when isHeaderShown() is true the list restarts from page
 * 1, when isFooterShown() is true the next page is fetched.
 */
class OverRepairRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final QuickRepairOverFragment fragment;

    OverRepairRefreshListener(QuickRepairOverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.isHeaderShown()) {
            fragment.refresh();
        } else if (refreshView.isFooterShown()) {
            fragment.loadRepairs();
        } else {
            // In every other case no request is sent and only onRefreshComplete() is called.
            fragment.refreshListView.onRefreshComplete();
        }
    }
}

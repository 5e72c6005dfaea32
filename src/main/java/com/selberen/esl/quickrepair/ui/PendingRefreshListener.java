package com.selberen.esl.quickrepair.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Routes pull gestures for RepairListFragment: when isHeaderShown() is true it calls reload(), when isFooterShown() is
 * true it loads the next page.
 */
class PendingRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final RepairListFragment fragment;

    PendingRefreshListener(RepairListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.isHeaderShown()) {
            fragment.reload();
        } else if (refreshView.isFooterShown()) {
            fragment.loadRepairs();
        } else {
            // In every other case no request is sent and only onRefreshComplete() is called.
            fragment.refreshListView.onRefreshComplete();
        }
    }
}

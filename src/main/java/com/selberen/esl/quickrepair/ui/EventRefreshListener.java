package com.selberen.esl.quickrepair.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Routes pull gestures for the event list: when isHeaderShown() is true the list restarts from page 1, when
 * isFooterShown() is true the next page is fetched.
 */
class EventRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final QuickRepairEventFragment fragment;

    EventRefreshListener(QuickRepairEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.isHeaderShown()) {
            fragment.refresh();
        } else if (refreshView.isFooterShown()) {
            fragment.loadEvents();
        } else {
            // In every other case no request is sent and only onRefreshComplete() is called.
            fragment.refreshListView.onRefreshComplete();
        }
    }
}

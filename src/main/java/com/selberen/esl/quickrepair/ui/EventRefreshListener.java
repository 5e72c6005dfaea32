package com.selberen.esl.quickrepair.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Routes pull gestures for the event list: when c() is true the list restarts from page 1, when
 * b() is true the next page is fetched.
 */
class EventRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final QuickRepairEventFragment fragment;

    EventRefreshListener(QuickRepairEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.c()) {
            fragment.refresh();
        } else if (refreshView.b()) {
            fragment.loadEvents();
        } else {
            // In every other case no request is sent and only j() is called.
            fragment.refreshListView.j();
        }
    }
}

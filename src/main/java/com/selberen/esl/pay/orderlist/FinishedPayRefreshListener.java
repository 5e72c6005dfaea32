/*
 * Routes pull-to-refresh gestures: a pull-down reloads from page 1 and a pull-up requests the page
 * after the last one loaded. Any other trigger just ends the refresh so that the spinner stops.
 */
package com.selberen.esl.pay.orderlist;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Listener for the refresh action of the list view.
 */
class FinishedPayRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final FinishedPayFragment fragment;

    FinishedPayRefreshListener(FinishedPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.isHeaderShown()) {
            fragment.refreshList();
        } else if (refreshView.isFooterShown()) {
            fragment.loadPayList();
        } else {
            fragment.refreshListView.onRefreshComplete();
        }
    }
}

package com.selberen.esl.fragment.notification;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Routes pull gestures on the message list. When isHeaderShown() holds, the list restarts from page one. When
 * isFooterShown() holds, the page set in fragment.page is fetched.
 */
class SystemMessageRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final SystemMessageListFragment fragment;

    SystemMessageRefreshListener(SystemMessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.isHeaderShown()) {
            fragment.refreshList();
        } else if (refreshView.isFooterShown()) {
            fragment.loadSystemMessages();
        } else {
            // Neither condition holds, so no request is made.
            fragment.pullRefreshListView.onRefreshComplete();
        }
    }
}

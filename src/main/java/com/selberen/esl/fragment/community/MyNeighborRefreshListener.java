package com.selberen.esl.fragment.community;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * When isHeaderShown() is true the list restarts from page one. Otherwise, when isFooterShown() is true the next page
 * loads. In any other case only onRefreshComplete() is called.
 */
class MyNeighborRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final MyNeighborFragment fragment;

    MyNeighborRefreshListener(MyNeighborFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.isHeaderShown()) {
            fragment.refresh();
        } else if (refreshView.isFooterShown()) {
            fragment.loadUsers();
        } else {
            fragment.refreshListView.onRefreshComplete();
        }
    }
}

package com.selberen.esl.fragment.community;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * When c() is true the list restarts from page one. Otherwise, when b() is true the next page
 * loads. In any other case only j() is called.
 */
class MyNeighborRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final MyNeighborFragment fragment;

    MyNeighborRefreshListener(MyNeighborFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.c()) {
            fragment.refresh();
        } else if (refreshView.b()) {
            fragment.loadUsers();
        } else {
            fragment.refreshListView.j();
        }
    }
}

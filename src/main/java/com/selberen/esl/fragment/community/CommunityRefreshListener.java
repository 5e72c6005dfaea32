package com.selberen.esl.fragment.community;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * When c() is true the data reloads. Otherwise, when b() is true the next page loads. In any other
 * case only j() is called.
 */
class CommunityRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final CommunityFragment fragment;

    CommunityRefreshListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.c()) {
            fragment.reloadData();
        } else if (refreshView.b()) {
            fragment.loadNeighbors();
        } else {
            fragment.refreshListView.j();
        }
    }
}

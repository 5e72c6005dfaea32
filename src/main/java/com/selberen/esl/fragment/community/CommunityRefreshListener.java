package com.selberen.esl.fragment.community;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * When isHeaderShown() is true the data reloads. Otherwise, when isFooterShown() is true the next page loads. In any other
 * case only onRefreshComplete() is called.
 */
class CommunityRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final CommunityFragment fragment;

    CommunityRefreshListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.isHeaderShown()) {
            fragment.reloadData();
        } else if (refreshView.isFooterShown()) {
            fragment.loadNeighbors();
        } else {
            fragment.refreshListView.onRefreshComplete();
        }
    }
}

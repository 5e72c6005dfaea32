package com.selberen.esl.activity.home.party;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Picks one of three paths from the refresh view's state: rLoad(), then loadData(), otherwise only
 * onRefreshComplete() on the list.
 */
class PartyListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final PartyListActivity activity;

    PartyListRefreshListener(PartyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.isHeaderShown()) {
            activity.rLoad();
        } else if (refreshView.isFooterShown()) {
            activity.loadData();
        } else {
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}

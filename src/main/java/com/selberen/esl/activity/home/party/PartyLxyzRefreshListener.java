package com.selberen.esl.activity.home.party;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Routes pulls on the PartyLxyzActivity list to rLoad() or loadData().
 */
class PartyLxyzRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final PartyLxyzActivity activity;

    PartyLxyzRefreshListener(final PartyLxyzActivity activity) {
        super();
        this.activity = activity;
    }

    // One end of the list reloads from the start, the other loads the next page
    @Override
    public void onRefresh(final PullToRefreshBase<ListView> pullToRefreshBase) {
        if (pullToRefreshBase.isHeaderShown()) {
            activity.rLoad();
        } else if (pullToRefreshBase.isFooterShown()) {
            activity.loadData();
        } else {
            // When neither end applies, onRefreshComplete() is still called, the same call every load response
            // makes.
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}

package com.selberen.esl.activity.home.party;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Routes pulls on the PartyLxyzActivity list to rLoad() or loadData().
 */
class PartyLxyzRefreshListener implements PullToRefreshBase.f_2<ListView> {
    final PartyLxyzActivity activity;

    PartyLxyzRefreshListener(final PartyLxyzActivity activity) {
        super();
        this.activity = activity;
    }

    // One end of the list reloads from the start, the other loads the next page
    @Override
    public void a(final PullToRefreshBase<ListView> pullToRefreshBase) {
        if (pullToRefreshBase.c()) {
            activity.rLoad();
        } else if (pullToRefreshBase.b()) {
            activity.loadData();
        } else {
            // When neither end applies, j() is still called, the same call every load response
            // makes.
            activity.mPullRefreshListView.j();
        }
    }
}

package com.selberen.esl.activity.home.party;

import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PartyDjxfRefreshListener implements PullToRefreshBase.f_2<HeaderGridView> {
    private final PartyDjxfActivity activity;

    PartyDjxfRefreshListener(PartyDjxfActivity activity) {
        this.activity = activity;
    }

    /**
     * c() is checked first, so it wins when c() and b() are both true; when neither is, j() is
     * called on the grid.
     */
    @Override
    public void a(PullToRefreshBase<HeaderGridView> refreshView) {
        if (refreshView.c()) {
            activity.rLoad();
        } else if (refreshView.b()) {
            activity.loadData();
        } else {
            activity.mPullToRefreshGridView.j();
        }
    }
}

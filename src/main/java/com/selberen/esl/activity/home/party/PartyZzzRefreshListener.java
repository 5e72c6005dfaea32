package com.selberen.esl.activity.home.party;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PartyZzzRefreshListener implements PullToRefreshBase.f_2<ListView> {
    private final PartyZzzActivity activity;

    PartyZzzRefreshListener(PartyZzzActivity activity) {
        this.activity = activity;
    }

    /**
     * c() is checked first, so it wins when c() and b() are both true; when neither is, j() is
     * called.
     */
    @Override
    public void a(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.c()) {
            activity.rLoad();
        } else if (refreshView.b()) {
            activity.loadData();
        } else {
            activity.mPullRefreshListView.j();
        }
    }
}

package com.selberen.esl.activity.community.neighbor;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.f_2<ListView> {
    final NeighborDetailActivity activity;

    PullRefreshListener(NeighborDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Three outcomes: c() true calls rLoad. Otherwise b() true calls loadData. Otherwise only j()
     * runs and nothing is requested.
     */
    @Override
    public void a(PullToRefreshBase<ListView> refreshView) {
        if (!refreshView.c()) {
            if (refreshView.b()) {
                activity.loadData();
            } else {
                activity.mPullRefreshListView.j();
            }
        } else {
            activity.rLoad();
        }
    }
}

package com.selberen.esl.activity.community.praise;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PraiseRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final PraiseActivity activity;

    PraiseRefreshListener(PraiseActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls rLoad when c() holds, otherwise loadData when b() holds; if neither holds, only j()
     * runs and nothing is requested.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        if (pullToRefreshBase.c()) {
            activity.rLoad();
        } else if (pullToRefreshBase.b()) {
            activity.loadData();
        } else {
            activity.mPullRefreshListView.j();
        }
    }
}

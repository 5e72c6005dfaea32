package com.selberen.esl.activity.community.praise;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PraiseRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final PraiseActivity activity;

    PraiseRefreshListener(PraiseActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls rLoad when isHeaderShown() holds, otherwise loadData when isFooterShown() holds; if neither holds, only onRefreshComplete()
     * runs and nothing is requested.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        if (pullToRefreshBase.isHeaderShown()) {
            activity.rLoad();
        } else if (pullToRefreshBase.isFooterShown()) {
            activity.loadData();
        } else {
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}

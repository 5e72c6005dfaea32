package com.selberen.esl.activity.community.neighbor;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final NeighborDetailActivity activity;

    PullRefreshListener(NeighborDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Three outcomes: isHeaderShown() true calls rLoad. Otherwise isFooterShown() true calls loadData. Otherwise only onRefreshComplete()
     * runs and nothing is requested.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (!refreshView.isHeaderShown()) {
            if (refreshView.isFooterShown()) {
                activity.loadData();
            } else {
                activity.mPullRefreshListView.onRefreshComplete();
            }
        } else {
            activity.rLoad();
        }
    }
}

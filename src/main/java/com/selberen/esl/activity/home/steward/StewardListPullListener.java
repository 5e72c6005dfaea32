package com.selberen.esl.activity.home.steward;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Same dispatch as the detail screen: isHeaderShown() leads to rLoad, isFooterShown() to loadData, otherwise only onRefreshComplete() is
 * called.
 */
class StewardListPullListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final StewardListActivity activity;

    StewardListPullListener(StewardListActivity activity) {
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

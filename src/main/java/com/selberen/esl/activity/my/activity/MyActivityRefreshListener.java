package com.selberen.esl.activity.my.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh handler for MyActivityActivity. Which action runs depends on the state the
 * refresh view reports.
 */
class MyActivityRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final MyActivityActivity activity;

    MyActivityRefreshListener(MyActivityActivity a) {
        this.activity = a;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Reload from the first page, load the next page, or just end the refresh
        if (refreshView.isHeaderShown()) {
            activity.rLoad();
        } else if (refreshView.isFooterShown()) {
            activity.loadData();
        } else activity.mPullRefreshListView.onRefreshComplete();
    }
}

/*
 * Maps pull directions on the tender list. Pulling the header restarts from page 1 via rLoad,
 * pulling the footer appends the next page via loadData, and any other state simply ends the
 * refresh.
 */
package com.selberen.esl.activity.home.Information;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class TenderRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final TenderActivity activity;
    TenderRefreshListener(TenderActivity activity) {this.activity = activity;}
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

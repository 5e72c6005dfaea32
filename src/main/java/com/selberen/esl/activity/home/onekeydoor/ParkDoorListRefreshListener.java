package com.selberen.esl.activity.home.onekeydoor;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ParkDoorListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ParkDoorListActivity activity;

    ParkDoorListRefreshListener(ParkDoorListActivity parkDoorListActivity) {
        this.activity = parkDoorListActivity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        // The widget's state decides between rLoad and loadData. If neither check holds, no load
        // starts and onRefreshComplete() is called on the list instead.
        if (listViewPullToRefreshBase.isHeaderShown()) {
            activity.rLoad();
        } else if (listViewPullToRefreshBase.isFooterShown()) {
            activity.loadData();
        } else {
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}

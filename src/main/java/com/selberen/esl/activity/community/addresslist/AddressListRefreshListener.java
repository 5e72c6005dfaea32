package com.selberen.esl.activity.community.addresslist;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class AddressListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final AddressListActivity activity;

    AddressListRefreshListener(AddressListActivity addressListActivity) {
        this.activity = addressListActivity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // When c() holds the list reloads from page 1; else b() requests the next page; otherwise
        // only j() runs.
        if (pullToRefreshBase.c()) {
            this.activity.rLoad();
        } else if (pullToRefreshBase.b()) {
            this.activity.loadData();
        } else {
            this.activity.mPullRefreshListView.j();
        }
    }
}

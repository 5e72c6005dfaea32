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
        // When isHeaderShown() holds the list reloads from page 1; else isFooterShown() requests the next page; otherwise
        // only onRefreshComplete() runs.
        if (pullToRefreshBase.isHeaderShown()) {
            this.activity.rLoad();
        } else if (pullToRefreshBase.isFooterShown()) {
            this.activity.loadData();
        } else {
            this.activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}

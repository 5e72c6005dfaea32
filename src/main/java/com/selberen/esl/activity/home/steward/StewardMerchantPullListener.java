package com.selberen.esl.activity.home.steward;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Merchant list pull: c() leads to rLoad, b() to loadData, otherwise only j() is called.
 */
class StewardMerchantPullListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final StewardMerchantActivity activity;

    StewardMerchantPullListener(StewardMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.c()) {
            activity.rLoad();
        } else if (refreshView.b()) {
            activity.loadData();
        } else {
            activity.mPullRefreshListView.j();
        }
    }
}

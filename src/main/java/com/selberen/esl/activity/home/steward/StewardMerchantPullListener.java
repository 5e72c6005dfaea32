/*
 * Pull-to-refresh handler for the merchant list, calling back into StewardMerchantActivity; which
 * method runs depends on whether the header or the footer is showing when the gesture fires.
 */
package com.selberen.esl.activity.home.steward;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Merchant list pull: isHeaderShown() leads to rLoad, isFooterShown() to loadData, otherwise only onRefreshComplete() is called.
 */
class StewardMerchantPullListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final StewardMerchantActivity activity;

    StewardMerchantPullListener(StewardMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.isHeaderShown()) {
            activity.rLoad();
        } else if (refreshView.isFooterShown()) {
            activity.loadData();
        } else {
            // No request starts here, so no load or error callback would complete the refresh;
            // completing it here stops the spinner.
            activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}

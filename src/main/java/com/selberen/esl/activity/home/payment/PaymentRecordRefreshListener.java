/*
 * Sends a pull-to-refresh gesture on the record list to the matching PaymentRecordActivity load
 * method.
 */
package com.selberen.esl.activity.home.payment;

import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PaymentRecordRefreshListener implements PullToRefreshBase.OnRefreshListener<ExpandableListView> {
    final PaymentRecordActivity activity;

    PaymentRecordRefreshListener(PaymentRecordActivity activity) {
        this.activity = activity;
    }

    /**
     * A header pull calls rLoad and a footer pull calls loadData; if neither is shown, the refresh
     * is simply completed so the indicator does not keep spinning.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        if (refreshView.isHeaderShown()) {
            this.activity.rLoad();
        } else if (refreshView.isFooterShown()) {
            this.activity.loadData();
        } else {
            this.activity.mPullRefreshListView.onRefreshComplete();
        }
    }
}

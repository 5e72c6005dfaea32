/*
 * Routes pull-to-refresh gestures for ShoppingOrderListFragment. Pulling the header calls
 * reloadOrders and pulling the footer calls requestOrderList. Any other state only ends the
 * refresh animation.
 */
package com.selberen.esl.order;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PaidOrderRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ShoppingOrderListFragment owner;

    PaidOrderRefreshListener(ShoppingOrderListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        if (listViewPullToRefreshBase.isHeaderShown()) {
            // 头部刷新
            owner.reloadOrders();
        } else if (listViewPullToRefreshBase.isFooterShown()) {
            // 底部加载
            owner.requestOrderList();
        } else {
            owner.refreshListView.onRefreshComplete();
        }
    }
}

/*
 * Routes pull-to-refresh gestures for OrderListFragment. Pulling the header restarts from page 1
 * and pulling the footer calls loadOrders to append the next page. Any other state just ends the
 * refresh animation so the indicator does not hang.
 */
package com.selberen.esl.order;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class OrderListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final OrderListFragment owner;

    OrderListRefreshListener(OrderListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        if (listViewPullToRefreshBase.isHeaderShown()) {
            // 头部刷新
            owner.reloadFirstPage();
        } else if (listViewPullToRefreshBase.isFooterShown()) {
            // 底部加载
            owner.loadOrders();
        } else {
            owner.refreshListView.onRefreshComplete();
        }
    }
}

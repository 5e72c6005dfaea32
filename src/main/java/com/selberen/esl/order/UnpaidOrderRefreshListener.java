/*
 * Routes pull-to-refresh gestures for UnpaidOrderListFragment. Pulling the header calls
 * reloadFirstPage to restart from page 1, and pulling the footer calls loadOrders to append the
 * next page. Any other state only ends the refresh animation.
 */
package com.selberen.esl.order;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class UnpaidOrderRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final UnpaidOrderListFragment owner;

    UnpaidOrderRefreshListener(UnpaidOrderListFragment owner) {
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

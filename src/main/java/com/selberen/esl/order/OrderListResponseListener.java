/*
 * Applies an order-list reply to OrderListFragment. It always hides the loading indicator. On
 * status 0 it adopts the server's page, advances pageNumber, appends the orders and shows the
 * list; on any other status it toasts a failure and shows the empty layout.
 */
package com.selberen.esl.order;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.shopping.OrderResultsBean;

class OrderListResponseListener implements Response.Listener<OrderResultsBean> {
    final OrderListFragment owner;

    OrderListResponseListener(OrderListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(OrderResultsBean data) {
        // 关闭对话框
        owner.hideLoading();

        if (data.getStatus() == 0) {
            // The server's page object replaces the local one and the advanced number is written
            // into it. For example, after page 1 loads, pageNumber becomes 2 and the next pull-up
            // asks for page 2.
            owner.page = data.getResults().getPage();
            owner.pageNumber++;
            owner.page.setPageNumber(owner.pageNumber);
            owner.orders.addAll(data.getResults().getRet());
            owner.listView.setVisibility(View.VISIBLE);
            owner.emptyLayout.setVisibility(View.GONE);
            owner.orderAdapter.setData(owner.orders);
            owner.orderAdapter.notifyDataSetChanged();
            owner.loaded = true;
        } else {
            // 失败
            owner.showToast("加载失败");
            owner.listView.setVisibility(View.GONE);
            owner.emptyLayout.setVisibility(View.VISIBLE);
        }
        // Runs on both branches, so the pull-to-refresh animation stops after every reply.
        owner.refreshListView.onRefreshComplete();
    }
}

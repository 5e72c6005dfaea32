/*
 * Applies an order-list reply to ShoppingOrderListFragment and keeps only the orders whose payment
 * value is 1. On status 0 it adopts the server's page, advances pageNumber, appends the matching
 * orders and shows the list. On any other status it toasts a failure and shows the empty layout.
 */
package com.selberen.esl.order;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.shopping.OrderInfoBean;
import com.selberen.esl.bean.shopping.OrderResultsBean;

class PaidOrderResponseListener implements Response.Listener<OrderResultsBean> {
    final ShoppingOrderListFragment owner;

    PaidOrderResponseListener(ShoppingOrderListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(OrderResultsBean data) {
        // 关闭对话框
        owner.hideLoading();

        if (data.getStatus() == 0) {
            owner.page = data.getResults().getPage();
            owner.pageNumber++;
            owner.page.setPageNumber(owner.pageNumber);
            // Filtering happens after paging, so a page may add fewer orders than its rows, or
            // none at all. For example, a page with payments 0, 1, 1 adds two orders.
            for (OrderInfoBean order : data.getResults().getRet()) {
                if (order.getPayment() == 0) {

                } else if (order.getPayment() == 1) {
                    owner.orders.add(order);
                }
            }
            owner.listView.setVisibility(View.VISIBLE);
            owner.emptyLayout.setVisibility(View.GONE);
            owner.orderAdapter.setData(owner.orders);
            owner.orderAdapter.notifyDataSetChanged();
            owner.loading = true;
        } else {
            // 失败
            owner.showToast("加载失败");
            owner.listView.setVisibility(View.GONE);
            owner.emptyLayout.setVisibility(View.VISIBLE);
        }
        // Runs on both branches, so the refresh animation stops after every reply.
        owner.refreshListView.onRefreshComplete();
    }
}

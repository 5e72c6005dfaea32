/*
 * Handles an OrderResultsBean response for ShoppingDetailActivity. Loading is hidden before the
 * status is checked. Status 0 appends the returned ret list to activity.data, passes that list to
 * mAdapter and notifies it; other statuses show a failure toast.
 */
package com.selberen.esl.activity.my.shopping;

import com.android.volley.Response;
import com.selberen.esl.bean.shopping.OrderResultsBean;

class ShoppingDetailLoadListener implements Response.Listener<OrderResultsBean> {
    final ShoppingDetailActivity activity;

    ShoppingDetailLoadListener(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(OrderResultsBean response) {
        activity.hideLoading();
        if (0 == response.getStatus()) {
            // addAll appends, so rows from earlier loads stay in data.
            activity.data.addAll(response.getResults().getRet());
            activity.mAdapter.setData(activity.data);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.showToast("加载失败");
        }
    }
}

/*
 * Handles the server reply to PaymentFragment's fee-order submission. It first hides loading and
 * enables the submit button again in every case. On a fully successful reply it stores the order
 * guid on the fragment and starts sub-account registration for that order. Any other reply opens
 * PaymentResultActivity.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.activity.home.payment.PaymentResultActivity;
import com.selberen.esl.bean.payment.OrderResultsBean;

class OrderResponseListener implements Response.Listener<OrderResultsBean> {
    final PaymentFragment fragment;

    OrderResponseListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(OrderResultsBean allOrderBean) {
        fragment.hideLoading();
        fragment.tvSubmit.setEnabled(true);
        // Success needs an outer status of 0, a non-null result and a nested status of 0. For
        // example, outer 0 with nested 1 takes the else branch.
        if (allOrderBean.getStatus() == 0 && allOrderBean.getResults() != null && allOrderBean.getResults().getStatus() == 0) {
            fragment.orderGuid = allOrderBean.getResults().getOrderGuid();
            fragment.requestSubAccountRegistration(allOrderBean.getResults());
        } else {
            // Any other outcome shows the server message, when present, and opens the result screen.
            if (allOrderBean.getResults() != null) {
                fragment.showToast(allOrderBean.getResults().getMsg());
            }
            Intent intent = new Intent();
            intent.setClass(fragment.context, PaymentResultActivity.class);
            fragment.startActivity(intent);
        }
    }
}

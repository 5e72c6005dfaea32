/*
 * Handles the reply to an order submission and re-enables the submit button in every case. Success
 * needs both the outer and the inner status to be 0; the order guid is then stored and sub-account
 * registration starts.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.activity.home.payment.PaymentResultActivity;
import com.selberen.esl.bean.payment.OrderResultsBean;

class PaymentSubmitResponseListener implements Response.Listener<OrderResultsBean> {
  final APaymentFragment fragment;

  PaymentSubmitResponseListener(APaymentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(OrderResultsBean response) {
    fragment.hideLoading();
    fragment.tvSubmit.setEnabled(true);
    if (response.getStatus() == 0 && response.getResults() != null && response.getResults().getStatus() == 0) {
      fragment.orderGuid = response.getResults().getOrderGuid();
      fragment.requestSubAccountRegistration(response.getResults());
    } else {
      // Results can be null on failure, so the toast is skipped then, but the result screen opens
      // in every failing case.
      if (response.getResults() != null) {
        fragment.showToast(response.getResults().getMsg());
      }
      Intent intent = new Intent();
      intent.setClass(fragment.context, PaymentResultActivity.class);
      fragment.startActivity(intent);
    }
  }
}

/*
 * On a bank-payment reply, hides loading and opens PayBankActivity only when the status is 0. Any
 * other status ends silently, with no message and no navigation.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.activity.home.payment.PayBankActivity;
import com.selberen.esl.bean.sys.BaseBean;

class PayBankResponseListener implements Response.Listener<BaseBean> {
  final APaymentFragment fragment;

  PayBankResponseListener(APaymentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(BaseBean response) {
    fragment.hideLoading();
    if (response.getStatus() == 0) {
      Intent intent = new Intent(fragment.context, PayBankActivity.class);
      fragment.startActivity(intent);
    }
  }
}

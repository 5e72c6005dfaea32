/*
 * On a failed bank-payment request, toasts the parsed error message and then hides the loading
 * indicator.
 */
package com.selberen.esl.activity.home.payment.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PayBankErrorListener implements Response.ErrorListener {
  final APaymentFragment fragment;

  PayBankErrorListener(APaymentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    fragment.showToast(fragment.parseError(error));
    fragment.hideLoading();
  }
}

/*
 * On a failed category request, toasts the parsed error and hides loading, leaving the existing
 * categories and selection unchanged.
 */
package com.selberen.esl.activity.home.payment.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrgListErrorListener implements Response.ErrorListener {
  final APaymentFragment fragment;

  OrgListErrorListener(APaymentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    fragment.showToast(fragment.parseError(error));
    fragment.hideLoading();
  }
}

/*
 * Handles a failed bill-list request by hiding the list and the submit bar, showing the empty-data
 * panel, toasting the parsed error and then hiding the loading indicator.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class APaymentListErrorListener implements Response.ErrorListener {
  final APaymentFragment fragment;

  APaymentListErrorListener(APaymentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    fragment.mListView.setVisibility(View.GONE);
    fragment.llSubmit.setVisibility(View.GONE);
    fragment.llNoData.setVisibility(View.VISIBLE);
    fragment.showToast(fragment.parseError(error));
    fragment.hideLoading();
  }
}

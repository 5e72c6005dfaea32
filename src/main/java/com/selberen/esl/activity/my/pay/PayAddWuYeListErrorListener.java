/*
 * Error callback for the fee-list request: it toasts the message the activity parses from the
 * error and hides the loading indicator.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PayAddWuYeListErrorListener implements Response.ErrorListener {
  final PayAddWuYeActivity activity;

  PayAddWuYeListErrorListener(PayAddWuYeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    this.activity.showToast(this.activity.parseError(error));
    this.activity.hideLoading();
  }
}

/*
 * When a payment result request fails, shows the parsed error as a toast and then hides the
 * loading indicator.
 */
package com.selberen.esl.activity.home.payment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PaymentResultErrorListener implements Response.ErrorListener {
    final PaymentResultActivity activity;

    PaymentResultErrorListener(PaymentResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}

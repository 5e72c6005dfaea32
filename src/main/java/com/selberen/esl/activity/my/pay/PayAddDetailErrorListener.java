/*
 * Reports a failed request from the payment detail screen: the parsed error text goes to a toast
 * and the loading indicator is hidden, and the screen's data is left unchanged.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PayAddDetailErrorListener implements Response.ErrorListener {
    final PayAddDetailActivity activity;

    PayAddDetailErrorListener(PayAddDetailActivity payAddDetailActivity) {
        this.activity = payAddDetailActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.showToast(this.activity.parseError(volleyError));
        this.activity.hideLoading();
    }
}

/*
 * Volley error callback for the payment request. It shows the activity's parseError text as a
 * toast, then hides the loading indicator so the screen does not stay busy.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PayAddWuYePayErrorListener implements Response.ErrorListener {
    final PayAddWuYeActivityBackUp activity;

    PayAddWuYePayErrorListener(PayAddWuYeActivityBackUp payAddWuYeActivityBackUp) {
        this.activity = payAddWuYeActivityBackUp;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.showToast(this.activity.parseError(volleyError));
        this.activity.hideLoading();
    }
}

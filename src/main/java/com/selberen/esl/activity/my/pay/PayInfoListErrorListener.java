/*
 * Volley error callback for the payment-info list. It toasts the message from the activity's
 * parseError, then hides the loading indicator so the list screen is usable again.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PayInfoListErrorListener implements Response.ErrorListener {
    final PayAddWuYeActivityBackUp activity;

    PayInfoListErrorListener(PayAddWuYeActivityBackUp payAddWuYeActivityBackUp) {
        this.activity = payAddWuYeActivityBackUp;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.showToast(this.activity.parseError(volleyError));
        this.activity.hideLoading();
    }
}

/*
 * Handles a failed house-list request by showing the error text parseError derives from the Volley
 * error, then hiding the loading indicator so the screen is usable again.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HouseErrorListener implements Response.ErrorListener {
    final PayAddDetailActivity activity;

    HouseErrorListener(PayAddDetailActivity payAddDetailActivity) {
        this.activity = payAddDetailActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.showToast(this.activity.parseError(volleyError));
        this.activity.hideLoading();
    }
}

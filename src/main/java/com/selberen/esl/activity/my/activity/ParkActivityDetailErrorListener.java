/*
 * Volley error handler for the park activity detail request: toasts the message parseError builds
 * from the error, then hides the loading indicator.
 */
package com.selberen.esl.activity.my.activity;

import com.android.volley.VolleyError;

class ParkActivityDetailErrorListener implements com.android.volley.Response.ErrorListener {
    final ParkActivityDetailActivity activity;

    ParkActivityDetailErrorListener(ParkActivityDetailActivity a) {
        this.activity = a;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

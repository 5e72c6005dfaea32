/*
 * Fallback error callback for detail-screen requests: toasts the text parseError gives for the
 * VolleyError and hides the loading indicator, leaving the screen open.
 */
package com.selberen.esl.activity.home.steward;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StewardDetailGenericErrorListener implements Response.ErrorListener {
    final StewardDetailActivity activity;

    StewardDetailGenericErrorListener(StewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

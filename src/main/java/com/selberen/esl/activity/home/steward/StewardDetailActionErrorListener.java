/*
 * Error callback for a detail-screen action request: toasts the text parseError gives for the
 * VolleyError, then hides loading, leaving the list and screen as they are.
 */
package com.selberen.esl.activity.home.steward;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StewardDetailActionErrorListener implements Response.ErrorListener {
    final StewardDetailActivity activity;

    StewardDetailActionErrorListener(StewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

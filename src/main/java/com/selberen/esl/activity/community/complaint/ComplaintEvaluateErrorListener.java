/*
 * Volley error callback for the complaint evaluation request. It clears the activity's loading
 * indicator, then shows a toast with the message the activity parses from the error.
 */
package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ComplaintEvaluateErrorListener implements Response.ErrorListener {
    final ComplaintEvaluateActivity activity;

    ComplaintEvaluateErrorListener(ComplaintEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.hideLoading();
        activity.showToast(activity.parseError(error));
    }
}

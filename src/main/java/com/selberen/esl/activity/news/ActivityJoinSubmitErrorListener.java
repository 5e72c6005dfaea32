/*
 * Toasts the parsed Volley error and hides the loading indicator of ActivityDetailActivity when
 * the submit request it serves fails.
 */
package com.selberen.esl.activity.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ActivityJoinSubmitErrorListener implements Response.ErrorListener {
    final ActivityDetailActivity activity;

    ActivityJoinSubmitErrorListener(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    public void onErrorResponse(VolleyError error) {
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}

/*
 * On a failed reply request, shows the activity's parsed error text as a toast and hides the
 * loading indicator.
 */
package com.selberen.esl.activity.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ActivityReplyErrorListener implements Response.ErrorListener {
    final ActivityDetailActivity activity;

    ActivityReplyErrorListener(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

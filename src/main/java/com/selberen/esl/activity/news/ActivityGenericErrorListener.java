/*
 * Reports a failed request of ActivityDetailActivity by toasting the message parseError builds
 * from the Volley error, then hides the loading indicator.
 */
package com.selberen.esl.activity.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ActivityGenericErrorListener implements Response.ErrorListener {
    final ActivityDetailActivity activity;

    ActivityGenericErrorListener(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    public void onErrorResponse(VolleyError error) {
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}

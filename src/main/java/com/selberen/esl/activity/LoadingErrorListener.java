/*
 * Network error handler for the main activity: it shows the text from parseError as a toast and
 * then hides the loading indicator.
 */
package com.selberen.esl.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoadingErrorListener implements Response.ErrorListener {
    final MainActivityNew activity;

    LoadingErrorListener(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

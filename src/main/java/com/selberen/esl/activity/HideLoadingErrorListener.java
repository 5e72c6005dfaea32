/*
 * Volley error handler that toasts the activity's parsed error text and then hides the loading
 * indicator, so a failed request does not leave it showing.
 */
package com.selberen.esl.activity;

import com.android.volley.VolleyError;

class HideLoadingErrorListener implements com.android.volley.Response.ErrorListener {
    final MainActivity activity;

    HideLoadingErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.showToast(activity.parseError(volleyError));
        activity.hideLoading();
    }
}

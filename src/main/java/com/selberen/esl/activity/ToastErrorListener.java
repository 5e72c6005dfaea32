/*
 * Volley error handler that only shows the activity's parsed error text as a toast and leaves any
 * loading indicator as it is.
 */
package com.selberen.esl.activity;

class ToastErrorListener implements com.android.volley.Response.ErrorListener {
    final MainActivity activity;

    ToastErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        activity.showToast(activity.parseError(volleyError));
    }
}

/*
 * Volley error handler for a MyActivityActivity request: shows the text parseError builds from the
 * error as a toast, then hides the loading indicator.
 */
package com.selberen.esl.activity.my.activity;

import com.android.volley.VolleyError;

class MyActivityErrorListener implements com.android.volley.Response.ErrorListener {
    final MyActivityActivity activity;

    MyActivityErrorListener(MyActivityActivity a) {
        this.activity = a;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

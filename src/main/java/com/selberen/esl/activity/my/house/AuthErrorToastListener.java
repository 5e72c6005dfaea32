/*
 * Handles a failed Volley request for the authentication screen by showing the activity's parsed
 * error text as a toast and then hiding the loading indicator.
 */
package com.selberen.esl.activity.my.house;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AuthErrorToastListener implements Response.ErrorListener {
    final AuthenticationActivity activity;

    AuthErrorToastListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

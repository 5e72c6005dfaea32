/*
 * Error callback for login requests. It clears the loading indicator first and then toasts the
 * message that parseError builds from the failure.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginHideErrorListener implements Response.ErrorListener {
    final LoginActivity activity;


    LoginHideErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.hideLoading();
        this.activity.showToast(this.activity.parseError(error));
    }
}

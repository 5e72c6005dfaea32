/*
 * Login error callback that toasts the parsed failure message before hiding the loading indicator,
 * which is the reverse of LoginHideErrorListener's order.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginToastErrorListener implements Response.ErrorListener {
    final LoginActivity activity;


    LoginToastErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}

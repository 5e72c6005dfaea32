/*
 * Error callback for AuthenticationActivity requests. On any Volley failure it toasts the text
 * that activity.parseError builds from the error, then hides the loading indicator.
 */
package com.selberen.esl.activity.my.house;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AuthenticationErrorListener implements Response.ErrorListener {

    final AuthenticationActivity activity;

    AuthenticationErrorListener(AuthenticationActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }


}

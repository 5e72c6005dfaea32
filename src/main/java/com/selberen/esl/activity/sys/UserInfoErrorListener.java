/*
 * Volley error callback holding a LoginActivity. onErrorResponse is empty, so a failed user-info
 * request changes nothing.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserInfoErrorListener implements Response.ErrorListener {
    final LoginActivity activity;


    UserInfoErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}

/*
 * Volley error callback holding a LoginActivity. Its onErrorResponse body is empty, so a failed
 * request leaves the activity's state unchanged.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AccessTokenErrorListener implements Response.ErrorListener {
    final LoginActivity activity;


    AccessTokenErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}

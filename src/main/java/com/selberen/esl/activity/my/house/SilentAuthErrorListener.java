/*
 * Error handler for an authentication request that ignores the failure completely: it shows no
 * toast and does not call hideLoading.
 */
package com.selberen.esl.activity.my.house;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SilentAuthErrorListener implements Response.ErrorListener {
    final AuthenticationActivity activity;

    SilentAuthErrorListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}

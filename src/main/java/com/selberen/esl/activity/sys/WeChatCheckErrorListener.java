/*
 * Volley error callback for the login check request: it shows the activity's parsed error text as
 * a toast, then hides the loading indicator.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WeChatCheckErrorListener implements Response.ErrorListener {

    final LoginActivity activity;

    WeChatCheckErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

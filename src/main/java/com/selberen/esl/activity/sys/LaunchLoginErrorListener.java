/*
 * Network failure path of auto-login: shows a toast with the parsed error text, then continues to
 * the main screen through startMain.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LaunchLoginErrorListener implements Response.ErrorListener {
    final LaunchActivity activity;

    LaunchLoginErrorListener(LaunchActivity launchActivity) {
        activity = launchActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast("自动登录失败:" + activity.parseError(error));
        activity.startMain();
    }
}

/*
 * Error listener for LaunchActivity's token request; it only logs a failure message under the
 * activity's TAG and takes no other action.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;

/**
 * 获取Token失败
 */

class LaunchTokenErrorListener implements Response.ErrorListener {
    private final LaunchActivity activity;

    LaunchTokenErrorListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log(activity.TAG, "获取Token失败");
    }
}

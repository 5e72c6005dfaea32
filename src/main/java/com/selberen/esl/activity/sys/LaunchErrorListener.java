/*
 * Handles a failed park-switch request from LaunchActivity by showing a toast and logging the
 * error text from activity.parseError; no retry or further request follows.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


/**
 * @description 小区切换异常监听器
 */
class LaunchErrorListener implements Response.ErrorListener {
    final LaunchActivity activity;

    LaunchErrorListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast("小区切换失败");
        LogUtil.log("小区切换失败:" + activity.parseError(error));
    }
}

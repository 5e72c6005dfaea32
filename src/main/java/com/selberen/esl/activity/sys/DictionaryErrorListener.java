package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error handler for the system dictionary request made at launch.
 */
class DictionaryErrorListener implements Response.ErrorListener {
    final LaunchActivity launchActivity;

    DictionaryErrorListener(LaunchActivity launchActivity) {
        this.launchActivity = launchActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        launchActivity.showToast("获取系统字典失败:"+launchActivity.parseError(error));
        launchActivity.startMain();
    }
}

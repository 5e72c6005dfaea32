/*
 * Reports a failed booking request from ConvenientServiceAddActivity by showing the message
 * parseError builds from the Volley error, then hides the loading indicator.
 */
package com.selberen.esl.activity.community.convenientservice;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 提交数据的错误监听
 */
class AddActivityErrorListener implements Response.ErrorListener {
    final ConvenientServiceAddActivity activity;

    AddActivityErrorListener(ConvenientServiceAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

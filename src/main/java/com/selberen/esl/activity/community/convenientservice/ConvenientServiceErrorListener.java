/*
 * Reports a failed request from ConvenientServiceActivity by showing the parseError message and
 * writing it to the debug log. It does not hide any loading indicator.
 */
package com.selberen.esl.activity.community.convenientservice;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


/**
 * 便民服务的错误监听
 */
class ConvenientServiceErrorListener implements Response.ErrorListener {
    final ConvenientServiceActivity activity;

    ConvenientServiceErrorListener(ConvenientServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        LogUtil.debug("Error:" + activity.parseError(error));
    }
}

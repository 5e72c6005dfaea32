package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import logging.core.output.Logger;

/**
 * 描    述：获取门禁列表失败
 */
class DoorListErrorListener implements Response.ErrorListener {

    final LoginActivity activity;

    DoorListErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.debug("获取门禁列表失败！");
    }
}

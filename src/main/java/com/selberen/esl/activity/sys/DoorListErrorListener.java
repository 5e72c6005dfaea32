package com.selberen.esl.activity.sys;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.util.LogUtil;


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
        LogUtil.debug("获取门禁列表失败！");
        activity.showToast("获取门禁列表失败！");
        // The login itself went through, so it ends as after a door list that came back.
        Intent intent = new Intent();
        intent.setAction("com.selberen.esl.login");
        LocalBroadcastManager.getInstance(((BaseActivity) activity).context).sendBroadcast(intent);
        activity.finish();
    }
}

/*
 * Handles Umeng push registration for the main activity. A failure is shown as a toast and logged
 * as an error, and a success stores the returned token and adds an alias reported through
 * AliasCallback.
 */
package com.selberen.esl.activity;

import com.umeng.message.PushAgent;

import com.selberen.esl.data.DbManager;
import com.orhanobut.logger.Logger;

class PushRegisterCallback implements com.umeng.message.IUmengRegisterCallback {
    final MainActivity activity;
    final PushAgent agent;
    final String deviceToken;

    PushRegisterCallback(MainActivity activity, PushAgent agent, String deviceToken) {
        this.activity = activity;
        this.agent = agent;
        this.deviceToken = deviceToken;
    }

    @Override
    public void onFailure(String s, String s1) {
        activity.showToast("推送服务初始化失败:" + s + "|" + s1);
        Logger.e("推送服务初始化失败:s===" + s + "   ,s1===" + s1, new Object[0]);
    }

    @Override
    public void onSuccess(String s) {
        Logger.d("友盟DeviceToken：" + s);
        // The token received here is stored as the user info id, separate from the deviceToken
        // field used as the alias value.
        DbManager.getInstance().setUserInfoId(s);
        // The alias type is fixed to "ESL".
        agent.addAlias(deviceToken, "ESL", new AliasCallback(this));
    }
}

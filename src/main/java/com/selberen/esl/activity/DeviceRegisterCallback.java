/*
 * Handles Umeng push registration on behalf of the main activity's login receiver. A failure is
 * shown as a toast and logged as an error, and a success stores the returned token and then adds
 * an alias.
 */
package com.selberen.esl.activity;

import com.umeng.message.PushAgent;

import com.selberen.esl.data.DbManager;
import com.orhanobut.logger.Logger;

class DeviceRegisterCallback implements com.umeng.message.IUmengRegisterCallback {
    final MainActivity.LoginReceiver receiver;
    final PushAgent agent;
    final String deviceToken;

    DeviceRegisterCallback(MainActivity.LoginReceiver receiver, PushAgent agent, String deviceToken) {
        this.receiver = receiver;
        this.agent = agent;
        this.deviceToken = deviceToken;
    }

    @Override
    public void onFailure(String s, String s1) {
        receiver.activity.showToast("推送服务初始化失败:" + s + "|" + s1);
        Logger.e("推送服务初始化失败:s===" + s + "   ,s1===" + s1, new Object[0]);
    }

    @Override
    public void onSuccess(String s) {
        Logger.d("DeviceToken：" + s);
        // The token Umeng passes in here, not the deviceToken field, is what DbManager stores as
        // the user info id.
        DbManager.getInstance().setUserInfoId(s);
        // The alias type is fixed to "ESL" and the alias value is the deviceToken given at
        // construction; DeviceAliasCallback logs the outcome.
        agent.addAlias(deviceToken, "ESL", new DeviceAliasCallback(this));
    }
}

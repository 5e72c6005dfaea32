/*
 * Continues push registration for the main activity. On success it logs the device token and
 * stores it through DbManager's setUserInfoId. It then adds the saved alias under type "ESL" and
 * reports that result to a UserAliasCallback. On failure it shows a toast and logs both error
 * strings.
 */
package com.selberen.esl.activity;

import com.selberen.esl.data.DbManager;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import com.orhanobut.logger.Logger;

class DeviceTokenCallback implements IUmengRegisterCallback {
    final MainActivityNew activity;
    final PushAgent pushAgent;
    final String alias;

    DeviceTokenCallback(MainActivityNew activity, PushAgent pushAgent, String alias) {
        this.activity = activity;
        this.pushAgent = pushAgent;
        this.alias = alias;
    }

    @Override
    public void onSuccess(String deviceToken) {
        Logger.d((Object) ("友盟DeviceToken：" + deviceToken));
        DbManager.getInstance().setUserInfoId(deviceToken);
        pushAgent.addAlias(alias, "ESL", new UserAliasCallback(this));
    }

    @Override
    public void onFailure(String s, String s1) {
        activity.showToast("推送服务初始化失败:" + s + "|" + s1);
        Logger.e("推送服务初始化失败:s===" + s + "   ,s1===" + s1, new Object[0]);
    }
}

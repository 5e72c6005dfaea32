/*
 * Push registration callback started from the activity's LoginReceiver. On success it logs the
 * device token, saves it through DbManager.setUserInfoId and adds the alias under type "ESL", with
 * ReceiverAliasCallback logging the result. On failure it shows a toast through the receiver's
 * activity and logs both error strings.
 */
package com.selberen.esl.activity;

import com.selberen.esl.data.DbManager;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import com.orhanobut.logger.Logger;

class LoginPushRegisterCallback implements IUmengRegisterCallback {
    final MainActivityNew.LoginReceiver receiver;
    final PushAgent pushAgent;
    final String alias;

    LoginPushRegisterCallback(MainActivityNew.LoginReceiver receiver, PushAgent pushAgent, String alias) {
        this.receiver = receiver;
        this.pushAgent = pushAgent;
        this.alias = alias;
    }

    @Override
    public void onSuccess(String deviceToken) {
        Logger.d((Object) ("DeviceToken：" + deviceToken));
        DbManager.getInstance().setUserInfoId(deviceToken);
        pushAgent.addAlias(alias, "ESL", new ReceiverAliasCallback(this));
    }

    @Override
    public void onFailure(String s, String s1) {
        receiver.activity.showToast("推送服务初始化失败:" + s + "|" + s1);
        Logger.e("推送服务初始化失败:s===" + s + "   ,s1===" + s1, new Object[0]);
    }
}

/*
 * Receives the alias registration result requested by LoginPushRegisterCallback and only logs the
 * success flag and message at debug level.
 */
package com.selberen.esl.activity;

import com.umeng.message.UTrack;

import com.orhanobut.logger.Logger;

class ReceiverAliasCallback implements UTrack.ICallBack {
    final LoginPushRegisterCallback owner;

    ReceiverAliasCallback(LoginPushRegisterCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        Logger.d((Object) ("友盟别名注册isSuccess=" + isSuccess + ",message=" + message));
    }
}

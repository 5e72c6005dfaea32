/*
 * Receives the outcome of a UTrack alias registration and only logs its success flag and message
 * at debug level.
 */
package com.selberen.esl.activity;

import com.umeng.message.UTrack;

import com.orhanobut.logger.Logger;

class AliasBindCallback implements UTrack.ICallBack {
    final MainActivityNew activity;

    AliasBindCallback(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        Logger.d((Object) ("友盟别名注册isSuccess=" + isSuccess + ",message=" + message));
    }
}

/*
 * Receives the result of deregistering the push alias for a LogoutReceiver and only logs the
 * success flag and message at debug level.
 */
package com.selberen.esl.activity;

import com.umeng.message.UTrack;

import com.orhanobut.logger.Logger;

class LogoutAliasCallback implements UTrack.ICallBack {
    final MainActivityNew.LogoutReceiver receiver;

    LogoutAliasCallback(MainActivityNew.LogoutReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        Logger.d((Object) ("友盟别名注销isSuccess=" + isSuccess + ",message=" + message));
    }
}

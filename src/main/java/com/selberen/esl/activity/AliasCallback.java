/*
 * Receives the outcome of the Umeng alias registration that PushRegisterCallback starts, and only
 * writes the success flag and message to the debug log.
 */
package com.selberen.esl.activity;

import com.orhanobut.logger.Logger;

class AliasCallback implements com.umeng.message.UTrack.ICallBack {
    final PushRegisterCallback callback;

    AliasCallback(PushRegisterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        Logger.d("友盟别名注册isSuccess=" + isSuccess + ",message=" + message);
    }
}

/*
 * Umeng alias callback holding the main activity; when a registration result arrives it logs the
 * success flag and message at debug level and does nothing else.
 */
package com.selberen.esl.activity;

import com.orhanobut.logger.Logger;

class AliasRegisterCallback implements com.umeng.message.UTrack.ICallBack {
    final MainActivity activity;

    AliasRegisterCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        Logger.d("友盟别名注册isSuccess=" + isSuccess + ",message=" + message);
    }
}

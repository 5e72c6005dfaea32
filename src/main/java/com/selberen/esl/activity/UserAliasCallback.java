/*
 * Umeng alias callback holding a DeviceTokenCallback; when alias registration finishes it logs the
 * success flag and message at debug level.
 */
package com.selberen.esl.activity;

import com.orhanobut.logger.Logger;

class UserAliasCallback implements com.umeng.message.UTrack.ICallBack {
    final DeviceTokenCallback callback;

    UserAliasCallback(DeviceTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        Logger.d("友盟别名注册isSuccess=" + isSuccess + ",message=" + message);
    }
}

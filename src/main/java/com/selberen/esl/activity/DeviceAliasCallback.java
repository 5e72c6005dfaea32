/*
 * Receives the result of the alias added in DeviceRegisterCallback.onSuccess and logs the success
 * flag and message at debug level without further action.
 */
package com.selberen.esl.activity;

import com.orhanobut.logger.Logger;

class DeviceAliasCallback implements com.umeng.message.UTrack.ICallBack {
    final DeviceRegisterCallback callback;

    DeviceAliasCallback(DeviceRegisterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        Logger.d("友盟别名注册isSuccess=" + isSuccess + ",message=" + message);
    }
}

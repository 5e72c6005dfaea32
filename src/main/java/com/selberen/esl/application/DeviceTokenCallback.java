/*
 * Receives the outcome of push registration. On success it logs the device token and stores it
 * through DbManager as the user-info id. On failure it only logs the code and message.
 * ESLApplication registers it after DbManager is initialised.
 */
package com.selberen.esl.application;

import com.selberen.esl.data.DbManager;
import com.umeng.message.IUmengRegisterCallback;

import com.orhanobut.logger.Logger;

class DeviceTokenCallback implements IUmengRegisterCallback {
    final ESLApplication application;

    DeviceTokenCallback(ESLApplication application) {
        this.application = application;
    }

    @Override
    public void onSuccess(String deviceToken) {
        Logger.d((Object) ("友盟DeviceToken：" + deviceToken));
        DbManager.getInstance().setUserInfoId(deviceToken);
    }

    @Override
    public void onFailure(String code, String message) {
        Logger.e("友盟deviceToken获取失败:s===" + code + "   ,s1===" + message, new Object[0]);
    }
}

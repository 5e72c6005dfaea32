package com.selberen.esl.application;

import com.selberen.esl.data.DbManager;
import com.umeng.message.IUmengRegisterCallback;

import d.h.a.e_2;

class DeviceTokenCallback implements IUmengRegisterCallback {
    final ESLApplication application;

    DeviceTokenCallback(ESLApplication application) {
        this.application = application;
    }

    @Override
    public void onSuccess(String deviceToken) {
        e_2.a((Object) ("友盟DeviceToken：" + deviceToken));
        DbManager.getInstance().setUserInfoId(deviceToken);
    }

    @Override
    public void onFailure(String s, String s1) {
        e_2.b("友盟deviceToken获取失败:s===" + s + "   ,s1===" + s1, new Object[0]);
    }
}

package com.selberen.esl.activity;

import com.orhanobut.logger.Logger;

class DeviceAliasCallback implements com.umeng.message.UTrack.ICallBack {
    final DeviceRegisterCallback callback;

    DeviceAliasCallback(DeviceRegisterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMessage(boolean arg0, String arg1) {
        // The alias result after device registration is only logged.
        Logger.d("友盟别名注册isSuccess=" + arg0 + ",message=" + arg1);
    }
}

package com.selberen.esl.activity;

import com.orhanobut.logger.Logger;

class MainLogoutAliasCallback implements com.umeng.message.UTrack.ICallBack {
    final MainActivity.LogoutReceiver receiver;

    MainLogoutAliasCallback(MainActivity.LogoutReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        // The outcome of the alias call from the logout receiver is only logged, success or not.
        Logger.d("友盟别名注销isSuccess=" + isSuccess + ",message=" + message);
    }
}

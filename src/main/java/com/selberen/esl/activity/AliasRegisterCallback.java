package com.selberen.esl.activity;

class AliasRegisterCallback implements com.umeng.message.UTrack.ICallBack {
    final MainActivity activity;

    AliasRegisterCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(boolean arg0, String arg1) {
        // Only logs the alias result, with no other action.
        d.h.a.e_2.a("友盟别名注册isSuccess=" + arg0 + ",message=" + arg1);
    }
}

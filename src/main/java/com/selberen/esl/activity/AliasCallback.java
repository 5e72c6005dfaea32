package com.selberen.esl.activity;

class AliasCallback implements com.umeng.message.UTrack.ICallBack {
    final PushRegisterCallback callback;

    AliasCallback(PushRegisterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMessage(boolean arg0, String arg1) {
        // The alias result is only logged. A failure brings no retry and no user message.
        d.h.a.e_2.a("友盟别名注册isSuccess=" + arg0 + ",message=" + arg1);
    }
}

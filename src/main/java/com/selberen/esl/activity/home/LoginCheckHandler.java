package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.a_2;
import com.github.lzyzsd.jsbridge.g_2;

class LoginCheckHandler implements a_2 {

    final BridgeWebViewActivity activity;

    LoginCheckHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s, g_2 function) {
        if (activity.manager.needLogin()) {
            activity.alertDialog();
        } else {
            function.a(activity.manager.getUser().getGuid());
        }
    }
}

package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.a_2;
import com.github.lzyzsd.jsbridge.g_2;
import com.google.gson.Gson;

class ManagerDataHandler implements a_2 {

    final BridgeWebViewActivity activity;

    ManagerDataHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s, g_2 function) {
        function.a(new Gson().toJson(activity.manager.getData()));
    }
}

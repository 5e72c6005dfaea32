package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.a_2;
import com.github.lzyzsd.jsbridge.g_2;

class LocationHandler implements a_2 {

    final BridgeWebViewActivity activity;

    LocationHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s, g_2 function) {
        activity.location();
    }
}

package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.a_2;
import com.github.lzyzsd.jsbridge.g_2;

class ClearCacheHandler implements a_2 {

    final BridgeWebViewActivity activity;

    ClearCacheHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s, g_2 function) {
        activity.manager.clearCache();
    }
}

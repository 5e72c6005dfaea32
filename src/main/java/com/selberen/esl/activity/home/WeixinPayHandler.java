package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.a_2;
import com.github.lzyzsd.jsbridge.g_2;
import com.google.gson.Gson;

import java.util.Map;

class WeixinPayHandler implements a_2 {

    final BridgeWebViewActivity activity;

    WeixinPayHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s, g_2 function) {
        Map<String, String> map = new Gson().fromJson(s, new WeixinParamsToken(this).getType());
        activity.weixin(map.get("order"), map.get("type"));
    }
}

/*
 * Bridge handler for a payment request from the page. It parses the JSON payload into a string map
 * and passes the map's "order" and "type" entries to the activity's weixin method.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

import java.util.Map;

class WeixinPayHandler implements BridgeHandler {

    final BridgeWebViewActivity activity;

    WeixinPayHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String s, CallBackFunction function) {
        Map<String, String> map = new Gson().fromJson(s, new WeixinParamsToken(this).getType());
        activity.weixin(map.get("order"), map.get("type"));
    }
}

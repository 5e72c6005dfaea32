/*
 * Bridge handler for "back" that closes the hosting activity, ignoring any data and sending no
 * reply.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class FinishBridgeHandler implements BridgeHandler {
    final BridgeWebViewActivity activity;

    FinishBridgeHandler(BridgeWebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        //返回
        activity.finish();
    }
}

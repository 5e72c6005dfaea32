/*
 * Bridge handler for "showloading" that uses the page's data string as the loading indicator's
 * text. No reply is sent.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class ShowLoadingBridgeHandler implements BridgeHandler {
    final BridgeWebViewActivity activity;

    ShowLoadingBridgeHandler(BridgeWebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        activity.showLoading(data);
    }
}

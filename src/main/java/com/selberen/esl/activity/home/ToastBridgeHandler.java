/*
 * Bridge handler for "toast" that shows the page's data string as a toast. No reply is sent.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class ToastBridgeHandler implements BridgeHandler {
    final BridgeWebViewActivity activity;

    ToastBridgeHandler(BridgeWebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        activity.showToast(data);
    }
}

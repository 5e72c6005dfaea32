/*
 * Bridge handler that closes the hosting activity. It sets result code 134 first, because a result
 * set after finish is not delivered to the launching screen.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class CloseHandler implements BridgeHandler {

    final BridgeWebViewActivity activity;

    CloseHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String s, CallBackFunction function) {
        activity.setResult(134);
        activity.finish();
    }
}

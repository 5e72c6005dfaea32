/*
 * Accepts a JavaScript bridge reply for BridgeWebViewActivity and ignores it, so nothing happens
 * when that call completes.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class SetParkCallback implements CallBackFunction {
    final BridgeWebViewActivity activity;

    SetParkCallback(BridgeWebViewActivity bridgeWebViewActivity) {
        this.activity = bridgeWebViewActivity;
    }

    @Override // com.github.lzyzsd.jsbridge.CallBackFunction
    public void onCallBack(String data) {
    }
}

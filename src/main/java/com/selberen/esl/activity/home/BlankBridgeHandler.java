package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * Like NoopBridgeHandler, this takes the bridge reply and ignores it, with no side effects.
 */
class BlankBridgeHandler implements CallBackFunction {
    final BridgeWebViewActivity activity;

    BlankBridgeHandler(BridgeWebViewActivity bridgeWebViewActivity) {
        this.activity = bridgeWebViewActivity;
    }

    @Override // com.github.lzyzsd.jsbridge.CallBackFunction
    public void onCallBack(String data) {
    }
}

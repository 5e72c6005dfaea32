package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * Like SetParkCallback, this takes the bridge reply and ignores it, with no side effects.
 */
class AlipaySuccessPayCallback implements CallBackFunction {
    final BridgeWebViewActivity activity;

    AlipaySuccessPayCallback(BridgeWebViewActivity bridgeWebViewActivity) {
        this.activity = bridgeWebViewActivity;
    }

    @Override // com.github.lzyzsd.jsbridge.CallBackFunction
    public void onCallBack(String data) {
    }
}

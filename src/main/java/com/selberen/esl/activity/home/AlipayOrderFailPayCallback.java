/*
 * Acts as a jsbridge CallBackFunction for BridgeWebViewActivity; onCallBack receives the string
 * data handed back and does nothing with it.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class AlipayOrderFailPayCallback implements CallBackFunction {
    final BridgeWebViewActivity activity;

    AlipayOrderFailPayCallback(BridgeWebViewActivity bridgeWebViewActivity) {
        this.activity = bridgeWebViewActivity;
    }

    @Override
    public void onCallBack(String data) {
    }
}

/*
 * Acts as a jsbridge CallBackFunction for BridgeWebViewActivity; onCallBack receives the string
 * data handed back and does nothing with it.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class AlipayCancelPayCallback implements CallBackFunction {
    final BridgeWebViewActivity activity;

    AlipayCancelPayCallback(BridgeWebViewActivity bridgeWebViewActivity) {
        this.activity = bridgeWebViewActivity;
    }

    @Override
    public void onCallBack(String data) {
    }
}

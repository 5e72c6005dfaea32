/*
 * Receives the page's reply to the "setPayState" message sent for an Alipay failure with an
 * unrecognized status; the reply is not acted on.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class AlipayFailPayCallback implements CallBackFunction {
    final BridgeWebViewActivity activity;

    AlipayFailPayCallback(BridgeWebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void onCallBack(String data) {
    }
}

/*
 * Receives the page's reply to "setPayState" after a failed WeChat payment; the reply is not acted
 * on.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class WeixinFailPayCallback implements CallBackFunction {
    final BridgeWebViewActivity activity;

    WeixinFailPayCallback(BridgeWebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void onCallBack(String data) {
    }
}

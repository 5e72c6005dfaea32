/*
 * Receives the page's reply to "setPayState" after a successful WeChat payment; the reply is not
 * acted on.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class WeixinSuccessPayCallback implements CallBackFunction {
    final BridgeWebViewActivity activity;

    WeixinSuccessPayCallback(BridgeWebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void onCallBack(String data) {
    }
}

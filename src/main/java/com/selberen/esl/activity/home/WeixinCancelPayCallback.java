/*
 * Receives the page's reply to "setPayState" after a cancelled WeChat payment; the reply is not
 * acted on.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class WeixinCancelPayCallback implements CallBackFunction {
    final BridgeWebViewActivity activity;

    WeixinCancelPayCallback(BridgeWebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void onCallBack(String data) {
    }
}

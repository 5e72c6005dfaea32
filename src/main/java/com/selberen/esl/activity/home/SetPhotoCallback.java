/*
 * Accepts a JavaScript bridge reply for BridgeWebViewActivity. The reply string is not read, and
 * nothing is passed back to the activity.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selberen.esl.bean.ImageUpBean;

class SetPhotoCallback implements CallBackFunction {
    final BridgeWebViewActivity activity;

    SetPhotoCallback(BridgeWebViewActivity bridgeWebViewActivity) {
        this.activity = bridgeWebViewActivity;
    }

    @Override // com.github.lzyzsd.jsbridge.CallBackFunction
    public void onCallBack(String data) {
        ImageUpBean imageUpBean = new ImageUpBean();
    }
}

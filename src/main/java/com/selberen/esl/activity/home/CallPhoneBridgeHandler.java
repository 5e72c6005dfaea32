/*
 * Bridge handler that treats the page's data as a phone number and passes it to PhoneUtil.call, or
 * shows a toast when it is empty. The page gets no reply.
 */
package com.selberen.esl.activity.home;

import android.text.TextUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selberen.esl.util.PhoneUtil;

class CallPhoneBridgeHandler implements BridgeHandler {
    final BridgeWebViewActivity activity;

    CallPhoneBridgeHandler(BridgeWebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        if (TextUtils.isEmpty(data)) {
            activity.showToast("电话号为空！");
        } else {
            PhoneUtil.call(activity.context, data);
        }
    }
}

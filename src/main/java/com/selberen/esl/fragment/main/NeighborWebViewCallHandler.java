/*
 * JS bridge handler that dials a phone number sent by the page. Empty or null data shows a toast
 * saying the number is empty; otherwise PhoneUtil.call gets the raw string.
 */
package com.selberen.esl.fragment.main;

import android.text.TextUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selberen.esl.util.PhoneUtil;

class NeighborWebViewCallHandler implements BridgeHandler {

    final NeighborWebViewFragment fragment;
    NeighborWebViewCallHandler(NeighborWebViewFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void handler(String data, CallBackFunction function) {
        if (TextUtils.isEmpty(data)) {
            fragment.showToast("电话号为空！");
        } else {
            PhoneUtil.call(fragment.context, data);
        }
    }
}

/*
 * Handles the page's "call" request by treating the data string as a phone number and passing it
 * to PhoneUtil.call with the fragment's context.
 */
package com.selberen.esl.web;

import android.text.TextUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selberen.esl.util.PhoneUtil;

class CallHandler implements BridgeHandler
{
    final FragmentUtil fragment;

    CallHandler(FragmentUtil fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function)
    {
        // Null or empty data shows a toast instead of dialling. The page's callback is invoked in
        // neither branch.
        if (TextUtils.isEmpty(data))
        {
            fragment.showToast("电话号为空！");
        }
        else
        {
            PhoneUtil.call(fragment.context, data);
        }
    }
}

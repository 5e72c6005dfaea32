/*
 * Handles "getWebView" by opening the data string as a URL in a new BridgeWebViewActivity, without
 * using the callback.
 */
package com.selberen.esl.web;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selberen.esl.activity.home.BridgeWebViewActivity;

class GetWebViewHandler implements BridgeHandler
{
    final FragmentUtil fragment;
    GetWebViewHandler(FragmentUtil fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void handler(String data, CallBackFunction function)
    {
        Intent intent = new Intent(fragment.context, BridgeWebViewActivity.class);
        // Whatever the page sends, the activity always receives the same fixed extras alongside
        // the URL: both boolean flags true, and an empty title and msg.
        intent.putExtra("url", data);
        intent.putExtra("isWhite", true);
        intent.putExtra("isBar", true);
        intent.putExtra("title", "");
        intent.putExtra("msg", "");
        fragment.startActivity(intent);
    }
}

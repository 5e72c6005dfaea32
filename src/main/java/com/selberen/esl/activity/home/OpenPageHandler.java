/*
 * Bridge handler that puts the payload string in the "url" extra of a new BridgeWebViewActivity.
 * The new screen opens on top of the current one, which stays open.
 */
package com.selberen.esl.activity.home;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selberen.esl.activity.base.BaseActivity;

class OpenPageHandler implements BridgeHandler {

    final BridgeWebViewActivity activity;

    OpenPageHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String s, CallBackFunction function) {
        // The cast is used to reach the context field declared on BaseActivity.
        Intent intent = new Intent(((BaseActivity) activity).context, BridgeWebViewActivity.class);
        intent.putExtra("url", s);
        activity.startActivity(intent);
    }
}

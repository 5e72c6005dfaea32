/*
 * Bridge handler that opens the payload URL in a new BridgeWebViewActivity, as the plain open-page
 * handler does, but also sets the isWhite and isBar extras to true.
 */
package com.selberen.esl.activity.home;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selberen.esl.activity.base.BaseActivity;

class OpenWhitePageHandler implements BridgeHandler {

    final BridgeWebViewActivity activity;

    OpenWhitePageHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String s, CallBackFunction function) {
        Intent intent = new Intent(((BaseActivity) activity).context, BridgeWebViewActivity.class);
        intent.putExtra("url", s);
        intent.putExtra("isWhite", true);
        intent.putExtra("isBar", true);
        // Title and msg are sent as empty strings, so getStringExtra on the receiving side returns
        // "" rather than null.
        intent.putExtra("title", "");
        intent.putExtra("msg", "");
        activity.startActivity(intent);
    }
}

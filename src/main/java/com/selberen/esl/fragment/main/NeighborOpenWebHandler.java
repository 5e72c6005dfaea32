/*
 * A JS-bridge handler that treats the page's data string as a URL and opens it in
 * BridgeWebViewActivity with an empty title and msg.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selberen.esl.activity.home.BridgeWebViewActivity;

class NeighborOpenWebHandler implements BridgeHandler {
    final NeighborWebViewFragment fragment;

    NeighborOpenWebHandler(NeighborWebViewFragment neighborWebViewFragment) {
        fragment = neighborWebViewFragment;
    }

    @Override
    public void handler(String data, CallBackFunction callBack) {
        Intent webIntent = new Intent(fragment.context, BridgeWebViewActivity.class);
        webIntent.putExtra("url", data);
        // isWhite and isBar are passed as boolean extras. The callBack is not invoked here, so the
        // page gets no reply from this handler.
        webIntent.putExtra("isWhite", true);
        webIntent.putExtra("isBar", true);
        webIntent.putExtra("title", "");
        webIntent.putExtra("msg", "");
        fragment.startActivity(webIntent);
    }
}

/*
 * Bridge handler that forwards the page's call to the activity's location method. It ignores the
 * payload and sends no reply through the callback.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class LocationHandler implements BridgeHandler {

    final BridgeWebViewActivity activity;

    LocationHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String s, CallBackFunction function) {
        activity.location();
    }
}

/*
 * Bridge handler that clears the stored search caches through the activity's manager. It ignores
 * the payload and sends no reply through the callback.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class ClearCacheHandler implements BridgeHandler {

    final BridgeWebViewActivity activity;

    ClearCacheHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String s, CallBackFunction function) {
        activity.manager.clearSearchCaches();
    }
}

/*
 * Bridge handler that sends the stored search caches back to the page as one Gson-serialised JSON
 * string through the callback. It ignores the payload.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

class ManagerDataHandler implements BridgeHandler {

    final BridgeWebViewActivity activity;

    ManagerDataHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String s, CallBackFunction function) {
        function.onCallBack(new Gson().toJson(activity.manager.getSearchCaches()));
    }
}

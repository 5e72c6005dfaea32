/*
 * Bridge handler for "parkBean" that replies to the page with the activity manager's current
 * ParkBean serialized by Gson.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

class ParkBeanBridgeHandler implements BridgeHandler {
    final BridgeWebViewActivity activity;

    ParkBeanBridgeHandler(BridgeWebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // Gson serializes a null bean as "null", so the page receives that text when no park is
        // set.
        function.onCallBack(new Gson().toJson(activity.manager.getParkBean()));
    }
}

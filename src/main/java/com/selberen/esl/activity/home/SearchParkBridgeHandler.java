/*
 * Bridge handler for "getPark" that opens SearchParkActivity with "changePark" false, ignoring the
 * page's data.
 */
package com.selberen.esl.activity.home;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.selberen.esl.activity.sys.SearchParkActivity;

class SearchParkBridgeHandler implements BridgeHandler {
    final BridgeWebViewActivity activity;

    SearchParkBridgeHandler(BridgeWebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        Intent intent = new Intent(activity.context, SearchParkActivity.class);
        intent.putExtra("changePark", false);
        // Request code 107 is what onActivityResult matches, together with result code 108, before
        // sending "setPark".
        activity.startActivityForResult(intent, 107);
    }
}

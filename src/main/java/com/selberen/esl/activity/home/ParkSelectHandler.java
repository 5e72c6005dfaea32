/*
 * Bridge handler for choosing a park. It decodes the page's JSON into a ParkBean, returns it to
 * the launching screen under the "bean" extra with result code 108, and closes this screen.
 */
package com.selberen.esl.activity.home;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.selberen.esl.bean.park.ParkBean;

class ParkSelectHandler implements BridgeHandler {

    final BridgeWebViewActivity activity;

    ParkSelectHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String s, CallBackFunction function) {
        ParkBean bean = new Gson().fromJson(s, ParkBean.class);
        activity.setResult(108, new Intent().putExtra("bean", bean));
        activity.finish();
    }
}

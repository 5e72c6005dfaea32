package com.selberen.esl.activity.home;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.a_2;
import com.github.lzyzsd.jsbridge.g_2;
import com.google.gson.Gson;
import com.selberen.esl.bean.park.ParkBean;

class ParkSelectHandler implements a_2 {

    final BridgeWebViewActivity activity;

    ParkSelectHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s, g_2 function) {
        ParkBean bean = new Gson().fromJson(s, ParkBean.class);
        activity.setResult(108, new Intent().putExtra("bean", bean));
        activity.finish();
    }
}

package com.selberen.esl.activity.home;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.a_2;
import com.github.lzyzsd.jsbridge.g_2;
import com.selberen.esl.activity.base.BaseActivity;

class OpenPageHandler implements a_2 {

    final BridgeWebViewActivity activity;

    OpenPageHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s, g_2 function) {
        Intent intent = new Intent(((BaseActivity) activity).context, BridgeWebViewActivity.class);
        intent.putExtra("url", s);
        activity.startActivity(intent);
    }
}

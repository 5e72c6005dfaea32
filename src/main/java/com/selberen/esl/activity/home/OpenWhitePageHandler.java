package com.selberen.esl.activity.home;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.a_2;
import com.github.lzyzsd.jsbridge.g_2;
import com.selberen.esl.activity.base.BaseActivity;

class OpenWhitePageHandler implements a_2 {

    final BridgeWebViewActivity activity;

    OpenWhitePageHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s, g_2 function) {
        Intent intent = new Intent(((BaseActivity) activity).context, BridgeWebViewActivity.class);
        intent.putExtra("url", s);
        intent.putExtra("isWhite", true);
        intent.putExtra("isBar", true);
        intent.putExtra("title", "");
        intent.putExtra("msg", "");
        activity.startActivity(intent);
    }
}

package com.selberen.esl.activity.home;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import com.github.lzyzsd.jsbridge.a_2;
import com.github.lzyzsd.jsbridge.g_2;

class FileReadHandler implements a_2 {

    final BridgeWebViewActivity activity;

    FileReadHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s, g_2 function) {
        activity.path = s;
        if (activity.selfPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            activity.loadFile();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        }
    }
}

/*
 * Bridge handler that asks the activity to load the file at the path sent by the page. If
 * read-storage permission is not yet granted, it requests it under code 100 instead of loading.
 */
package com.selberen.esl.activity.home;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class FileReadHandler implements BridgeHandler {

    final BridgeWebViewActivity activity;

    FileReadHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String s, CallBackFunction function) {
        // The path is kept on the activity rather than passed as an argument, so loadFile reads it
        // from there.
        activity.path = s;
        if (activity.selfPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            activity.loadFile();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        }
    }
}

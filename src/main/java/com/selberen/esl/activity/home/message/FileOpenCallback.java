/*
 * Callback handed to QbSdk.openFileReader when SystemMessageDetailsActivity opens a downloaded
 * attachment.
 */
package com.selberen.esl.activity.home.message;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * 文件打开监听
 */
class FileOpenCallback implements ValueCallback<String> {

    final SystemMessageDetailsActivity activity;

    FileOpenCallback(SystemMessageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String s) {
    }
}

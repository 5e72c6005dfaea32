/*
 * Logs X5 core events at error level under tag "app": download and install completion, without
 * their integer arguments, and download progress with its value.
 */
package com.selberen.esl.application;

import android.util.Log;

import com.tencent.smtt.sdk.TbsListener;

class TbsDownloadListener implements TbsListener{
    final ESLApplication application;

    TbsDownloadListener(ESLApplication application) {
        this.application = application;
    }

    @Override
    public void onDownloadFinish(int i) {
        Log.e("app","onDownloadFinish");
    }

    @Override
    public void onInstallFinish(int i) {
        Log.e("app","onInstallFinish");
    }

    @Override
    public void onDownloadProgress(int progress) {
        Log.e("app","onDownloadProgress:"+progress);

    }
}

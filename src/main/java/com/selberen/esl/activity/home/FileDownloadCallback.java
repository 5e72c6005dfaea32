/*
 * Receives the outcome of a file download for BridgeWebViewActivity. A failure shows a retry
 * toast. A success hides the loading indicator and passes the saved file to QbSdk's file reader,
 * which reports back to FileOpenCallback.
 */
package com.selberen.esl.activity.home;

import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.download.callback.DownloadListener2;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;

class FileDownloadCallback implements DownloadListener2 {
    final BridgeWebViewActivity activity;

    FileDownloadCallback(BridgeWebViewActivity bridgeWebViewActivity) {
        this.activity = bridgeWebViewActivity;
    }

    @Override // com.selberen.esl.download.callback.DownloadListener2
    public void onError(Throwable throwable, boolean isOnCallback) {
        this.activity.showToast("下载失败请重试！");
    }

    @Override // com.selberen.esl.download.callback.DownloadListener2
    public void onSuccess(File file) {
        this.activity.hideLoading();
        // The activity is cast to BaseActivity only to reach its context field. The reader gets
        // the file's absolute path.
        QbSdk.openFileReader(((BaseActivity) this.activity).context, file.getAbsolutePath(), null, new FileOpenCallback(this));
    }
}

/*
 * Bridges xUtils download callbacks to FileDownloader's listener, forwarding only the error and
 * the saved file and ignoring cancellation and finish. The listener is read when each callback
 * fires, so it must be set beforehand.
 */
package com.selberen.esl.download;

import java.io.File;
import org.xutils.common.Callback;

class DownloadForwarder implements Callback.CommonCallback<File> {

    final FileDownloader downloader;

    DownloadForwarder(FileDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        downloader.listener.onError(throwable, isOnCallback);
    }

    @Override
    public void onSuccess(File result) {
        downloader.listener.onSuccess(result);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {
    }
}

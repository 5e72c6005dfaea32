/*
 * Receives the string result of QbSdk's file reader after FileDownloadCallback opens a downloaded
 * file, and does nothing with it.
 */
package com.selberen.esl.activity.home;

import com.tencent.smtt.sdk.ValueCallback;

class FileOpenCallback implements ValueCallback<String> {
    final FileDownloadCallback owner;

    FileOpenCallback(FileDownloadCallback fileDownloadCallback) {
        this.owner = fileDownloadCallback;
    }

    @Override // com.tencent.smtt.sdk.ValueCallback
    public void onReceiveValue(String value) {
    }
}

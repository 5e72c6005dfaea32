/*
 * Callback contract for a download's outcome: an error with its Throwable, or the saved File.
 */
package com.selberen.esl.download.callback;

import java.io.File;

/**
 * 文件下载监听
 */
public interface DownloadListener2 {

    void onError(Throwable throwable, boolean isOnCallback);

    void onSuccess(File file);

}

/*
 * Starts an xUtils GET download that saves into the download folder on external storage and
 * reports through the listener given to setListener.
 */
package com.selberen.esl.download;

import android.content.Context;
import android.os.Environment;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class FileDownloader extends BaseClient {

    com.selberen.esl.download.callback.DownloadListener2 listener;

    public void setListener(com.selberen.esl.download.callback.DownloadListener2 listener) {
        this.listener = listener;
    }

    public FileDownloader(Context context) {
        super(context);
    }

    /**
     * 文件下载
     */
    public void downloadFile(String url, String filePath) {
        // For example, filePath "a.apk" is saved to <external storage>/download/a.apk. Call
        // setListener first; ESLApplication must already have initialised xUtils.
        RequestParams requestParams = new RequestParams(url);
        requestParams.setSaveFilePath(Environment.getExternalStorageDirectory() + "/download/" + filePath);
        requestParams.setAutoRename(true);
        x.http().get(requestParams, new DownloadForwarder(this));
    }

}

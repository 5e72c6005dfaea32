package com.selberen.esl.download;

import android.content.Context;
import android.os.Environment;

import i.f.f.i_2;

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
        i_2 requestParams = new i_2(url);
        requestParams.b(Environment.getExternalStorageDirectory() + "/download/" + filePath);
        requestParams.a(true);
        i.f.c_2.b().a(requestParams, new DownloadForwarder(this));
    }

}

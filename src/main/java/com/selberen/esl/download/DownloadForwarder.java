package com.selberen.esl.download;

import java.io.File;

class DownloadForwarder implements i.f.b.a_2.d_2<File> {

    final FileDownloader downloader;

    DownloadForwarder(FileDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        downloader.listener.onError(throwable, b);
    }

    @Override
    public void a(File result) {
        downloader.listener.onSuccess(result);
    }

    @Override
    public void a(i.f.b.a_2.c_2 cex) {

    }

    @Override
    public void a() {
    }
}

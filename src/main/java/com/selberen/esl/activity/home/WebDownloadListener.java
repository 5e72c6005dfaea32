/*
 * Download listener that downloads nothing itself. It passes the URL to whatever app can view it
 * through an ACTION_VIEW intent. If no app can, the failure is only logged, and user agent,
 * disposition, type and length are ignored.
 */
package com.selberen.esl.activity.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import com.orhanobut.logger.Logger;

class WebDownloadListener implements DownloadListener {

    final WebViewActivity activity;

    WebDownloadListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Logger.d("url=" + url);
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.d("no activity to view url=" + url);
        }
    }
}

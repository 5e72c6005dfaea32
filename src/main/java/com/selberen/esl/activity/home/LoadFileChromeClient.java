/*
 * Chrome client for the file viewer that hides the activity's loading indicator once page progress
 * reaches 100.
 */
package com.selberen.esl.activity.home;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class LoadFileChromeClient extends WebChromeClient {
    final LoadFileWebViewActivity activity;

    LoadFileChromeClient(LoadFileWebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int p) {
        super.onProgressChanged(view, p);
        if (p == 100) {
            activity.hideLoading();
        }
    }
}

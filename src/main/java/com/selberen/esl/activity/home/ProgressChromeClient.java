/*
 * Chrome client that hides the activity's loading indicator when progress is exactly 100. The
 * superclass still receives every progress update first.
 */
package com.selberen.esl.activity.home;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class ProgressChromeClient extends WebChromeClient {

    final BridgeWebViewActivity activity;

    ProgressChromeClient(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        if (newProgress == 100) {
            activity.hideLoading();
        }
    }
}

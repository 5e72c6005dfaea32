/*
 * Chrome client that hides the fragment's loading indicator once the page reports 100 percent
 * progress.
 */
package com.selberen.esl.web;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class ProgressChromeClient extends WebChromeClient
{
    final FragmentUtil   fragment;

    ProgressChromeClient(FragmentUtil fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress)
    {
        super.onProgressChanged(view, newProgress);
        // Lower progress values change nothing here; the indicator is shown only through the
        // page's "showloading" call.
        if (newProgress == 100)
        {
            fragment.hideLoading();
        }
    }
}

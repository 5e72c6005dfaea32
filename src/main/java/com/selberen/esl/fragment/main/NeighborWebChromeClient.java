/*
 * Chrome client for NeighborWebViewFragment's smtt web view that hides the fragment's loading
 * indicator once a page reports full progress.
 */
package com.selberen.esl.fragment.main;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/*package*/ class NeighborWebChromeClient extends WebChromeClient {
  final NeighborWebViewFragment fragment;

  /*package*/ NeighborWebChromeClient(NeighborWebViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    super.onProgressChanged(view, newProgress);
    // Only the final value 100 ends loading; intermediate reports such as 60 leave the indicator
    // showing.
    if (newProgress == 100) {
      fragment.hideLoading();
    }
  }
}

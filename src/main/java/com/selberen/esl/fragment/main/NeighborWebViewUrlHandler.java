package com.selberen.esl.fragment.main;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * JS bridge handler that passes the page-supplied string straight to the web view to load; nothing is sent
 * back.
 */
class NeighborWebViewUrlHandler implements BridgeHandler {
    final NeighborWebViewFragment fragment;
    NeighborWebViewUrlHandler(NeighborWebViewFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void handler(String data, CallBackFunction function) {
        fragment.webView.loadUrl(data);
    }
}

package com.selberen.esl.fragment.main;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * Lets the page show the native loading indicator; the data argument is ignored.
 */
class NeighborShowLoadingHandler implements BridgeHandler {
    final NeighborWebViewFragment fragment;

    NeighborShowLoadingHandler(NeighborWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        fragment.showLoading();
    }
}

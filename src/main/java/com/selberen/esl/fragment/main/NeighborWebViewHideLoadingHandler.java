/*
 * JS bridge handler that lets the page close the fragment's loading indicator. It ignores any data
 * and sends nothing back through the callback function.
 */
package com.selberen.esl.fragment.main;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class NeighborWebViewHideLoadingHandler implements BridgeHandler {
    final NeighborWebViewFragment fragment;
    NeighborWebViewHideLoadingHandler(NeighborWebViewFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void handler(String data, CallBackFunction function) {
        fragment.hideLoading();
    }
}

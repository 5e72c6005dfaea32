/*
 * JS bridge handler that shows the page's data string as a toast on the fragment and sends no
 * reply to the page.
 */
package com.selberen.esl.fragment.main;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class NeighborWebViewToastHandler implements BridgeHandler {
    final NeighborWebViewFragment fragment;
    NeighborWebViewToastHandler(NeighborWebViewFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void handler(String data, CallBackFunction function) {
        fragment.showToast(data);
    }
}

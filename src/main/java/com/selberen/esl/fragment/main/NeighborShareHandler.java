/*
 * JavaScript bridge handler that passes the page's share payload string unchanged to
 * NeighborWebViewFragment's share dialog; it never invokes the callback.
 */
package com.selberen.esl.fragment.main;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class NeighborShareHandler implements BridgeHandler {
    final NeighborWebViewFragment fragment;

    NeighborShareHandler(NeighborWebViewFragment neighborWebViewFragment) {
        fragment = neighborWebViewFragment;
    }

    @Override
    public void handler(String data, CallBackFunction callBack) {
        fragment.showShareDialog(data);
    }
}

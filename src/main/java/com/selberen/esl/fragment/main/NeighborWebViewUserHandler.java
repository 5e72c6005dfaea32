/*
 * JS bridge handler that gives the page the current jurisdiction guid through the reply callback.
 * Guests get the fragment's alert dialog instead and receive no reply.
 */
package com.selberen.esl.fragment.main;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class NeighborWebViewUserHandler implements BridgeHandler {
    final NeighborWebViewFragment fragment;
    NeighborWebViewUserHandler(NeighborWebViewFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void handler(String data, CallBackFunction function) {
        if (fragment.manager.isGuest()) {
            fragment.alertDialog();
        } else {
            function.onCallBack(fragment.manager.getJurisdiction().getGuid());
        }
    }
}

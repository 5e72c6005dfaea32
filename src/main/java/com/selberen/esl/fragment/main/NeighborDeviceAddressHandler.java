/*
 * JS bridge handler that reacts to the page's request by starting the fragment's location
 * permission check, whatever data the page sends.
 */
package com.selberen.esl.fragment.main;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class NeighborDeviceAddressHandler implements BridgeHandler {
    final NeighborWebViewFragment fragment;
    NeighborDeviceAddressHandler(NeighborWebViewFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void handler(String data, CallBackFunction function) {
        fragment.checkLocationPermission();
    }
}

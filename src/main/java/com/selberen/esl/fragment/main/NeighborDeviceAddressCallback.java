/*
 * JS bridge response callback that keeps a reference to a NeighborWebViewFragment location
 * listener, which is passed in at construction.
 */
package com.selberen.esl.fragment.main;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class NeighborDeviceAddressCallback implements CallBackFunction {
    final NeighborWebViewFragment.NeighborLocationListener callback;
    NeighborDeviceAddressCallback(NeighborWebViewFragment.NeighborLocationListener callback)
    {
        this.callback=callback;
    }
    @Override
    public void onCallBack(String data) {
    }
}

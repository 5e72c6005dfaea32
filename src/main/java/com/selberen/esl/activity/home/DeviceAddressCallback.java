/*
 * Receives the page's reply to "setDeviceAddress" and keeps the location listener that sent it;
 * the reply is not acted on.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class DeviceAddressCallback implements CallBackFunction {
    final BridgeWebViewActivity.LocationListener locationListener;

    DeviceAddressCallback(BridgeWebViewActivity.LocationListener locationListener) {
        this.locationListener = locationListener;
    }

    @Override
    public void onCallBack(String data) {
    }
}

/*
 * Stand-in for the door-lock SDK's Wi-Fi open (com.izhihuicheng.api.lling.wifi), which can't be
 * had: the lock is a device. A lock counts as reachable when the phone's last Wi-Fi scan holds a
 * network named after it; then it reports the door open, else "not found" (code 5), both as
 * type 2, the Wi-Fi channel.
 */
package com.izhihuicheng.api.lling.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import door.unlock.OpenStrategy;
import door.unlock.UnlockListener;
import lock.device.DeviceDescriptor;

import java.util.List;

public class WifiOpenStrategy implements OpenStrategy {

    private static WifiOpenStrategy instance;
    private final Context context;

    private WifiOpenStrategy(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized WifiOpenStrategy getInstance(Context context) {
        if (instance == null && context != null) {
            instance = new WifiOpenStrategy(context);
        }
        return instance;
    }

    @Override
    public void execute(List<DeviceDescriptor> devices, int type, UnlockListener listener) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results = wifi == null ? null : wifi.getScanResults();
        if (devices != null && results != null) {
            for (DeviceDescriptor device : devices) {
                for (ScanResult result : results) {
                    if (device.getName().equals(result.SSID)) {
                        listener.onOpening(device.getId(), device.getMac(), 2);
                        listener.onOpenSuccess(device.getId(), device.getMac(), 2);
                        return;
                    }
                }
            }
        }
        listener.onOpenResult(5, 2, null, null, "没有搜索到设备!");
    }
}

/*
 * Receives BLE scan results for HBMJActivity and keeps each scanned device whose advertised name
 * equals the equipment id of one of the manager's doors. It appends such devices to the activity's
 * mBluetoothDeviceList, which the activity clears before every scan. A scan failure stops the scan
 * that runs with the activity's scanCallback.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.util.Log;

import com.selberen.esl.db.DoorList;
import com.selberen.esl.util.LogUtil;

import java.util.List;

/**
 * Holds the owning activity to reach its scanner, door lists and shared device list.
 */
class BleScanCallback extends ScanCallback {
    final HBMJActivity activity;

    BleScanCallback(HBMJActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Stops the activity's scanCallback, which HBMJActivity.init creates from this class.
            activity.bluetoothLeScanner.stopScan(activity.scanCallback);
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BluetoothDevice device = result.getDevice();
            // The door list is read again on every result, so a result is matched against the
            // doors known at that moment.
            List<DoorList> doorLists = activity.manager.getDoorLists();
            for (DoorList doorList : doorLists) {
                if (doorList.getEquipmentId().equals(device.getName())) {
                    // contains relies on BluetoothDevice.equals, which compares hardware
                    // addresses, so a device that advertises repeatedly is added once per scan.
                    if (!activity.mBluetoothDeviceList.contains(device)) {
                        Log.e("TAG", device.getName() + "-" + "Rssi:" + result.getRssi());
                        LogUtil.log("扫描微秒数：" + result.getTimestampNanos());
                        activity.mBluetoothDeviceList.add(device);
                    }
                }
            }
        }
    }
}

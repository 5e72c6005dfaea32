/*
 * BLE scan callback for the open-door dialog. Each scan result whose device name equals the
 * equipment ID of a door from the fragment's data manager goes into the fragment's shared
 * foundDevices list, which ScanResultCheckRunnable later inspects. A failed scan stops the
 * fragment's LE scanner, using the fragment's scanCallback field.
 */
package com.selberen.esl.fragment.door;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.util.Log;

import com.selberen.esl.db.DoorList;
import com.selberen.esl.util.LogUtil;

import java.util.List;

class DoorScanCallback extends ScanCallback {
    private final OpenDoorDialogFragment fragment;

    DoorScanCallback(OpenDoorDialogFragment fragment) {
        this.fragment = fragment;}
    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        // The version check guards the LE scanner API, which exists only from Lollipop onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fragment.leScanner.stopScan(fragment.scanCallback);
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LogUtil.log("扫描结果" + result.toString());
            BluetoothDevice mDevice = result.getDevice();
            LogUtil.log(mDevice.getName());
            List<DoorList> doors = fragment.dataManager.getDoorLists();
            for (DoorList door : doors) {
                // equals is called on the door's equipment ID, so a device whose name is null
                // fails the match instead of throwing.
                if (door.getEquipmentId().equals(mDevice.getName())) {
                    // each matching device is recorded only once
                    if (fragment.foundDevices.contains(mDevice)) {
                        continue;
                    }
                    Log.e("TAG", mDevice.getName() + "-Rssi:" + result.getRssi());
                    LogUtil.log("扫描微秒数：" + result.getTimestampNanos());
                    fragment.foundDevices.add(mDevice);
                }
            }
        }
    }
}

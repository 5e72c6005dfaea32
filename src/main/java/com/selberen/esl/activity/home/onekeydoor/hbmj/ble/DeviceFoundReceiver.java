/*
 * Handles classic Bluetooth discovery broadcasts. Each found, unbonded device whose name equals a
 * stored door's equipment ID is added once to the activity's mBluetoothDeviceList.
 * ScanFinishRunnable later reads that list to decide which doors to offer or open. The
 * discovery-finished broadcast is only logged.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selberen.esl.db.DoorList;

class DeviceFoundReceiver extends BroadcastReceiver {
    final HBMJActivity activity;

    DeviceFoundReceiver(HBMJActivity activity) {
        super();
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // 发现设备
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            //  过滤已配对设备
            if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                for (DoorList d : activity.manager.getDoorLists()) {
                    if (d.getEquipmentId().equals(device.getName())) {
                        // contains() keeps duplicates out when discovery reports the same device
                        // again, or when several stored doors share its name.
                        if (!activity.mBluetoothDeviceList.contains(device)) {
                            Log.e("TAG", device.getName() + ":" + device.getAddress() + "--" + device.getType());
                            activity.mBluetoothDeviceList.add(device);
                        }
                    }
                }
            }
            // 搜索完成
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            Log.e("TAG", "搜索完成");
        }
    }
}

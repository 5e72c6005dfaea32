/*
 * Collects nearby Bluetooth devices for OpenDoorDialogFragment during discovery. A found device is
 * added to the fragment's foundDevices list only if it is not bonded and its advertised name
 * equals the equipment id of a stored door. The end of discovery is only logged.
 */
package com.selberen.esl.fragment.door;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selberen.esl.db.DoorList;

class BluetoothScanReceiver extends BroadcastReceiver {
    final OpenDoorDialogFragment fragment;

    BluetoothScanReceiver(OpenDoorDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // 找到设备后获取其设备
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                for (DoorList door : fragment.dataManager.getDoorLists()) {
                    // String.equals is false for a null argument, so a device reporting no name
                    // fails this comparison.
                    if (door.getEquipmentId().equals(device.getName())) {
                        // Repeated broadcasts for the same device, or several doors sharing one
                        // equipment id, still leave a single entry.
                        if (!fragment.foundDevices.contains(device)) {
                            Log.e("TAG", device.getName() + ":" + device.getAddress() + "--" + device.getType());
                            fragment.foundDevices.add(device);
                        }

                    }
                }
            }
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            Log.e("TAG", "搜索完成");
        }
    }
}

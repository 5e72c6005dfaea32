/*
 * Reacts to a Bluetooth state change that BleClient reports for a door. It logs the message with
 * the door's equipment ID, stamps the fragment's last open time and then dismisses the dialog.
 */
package com.selberen.esl.fragment.door;

import android.util.Log;

import com.selberen.esl.db.DoorList;
import app.ble.session.BleClient;

class BluetoothStateListener implements BleClient.StateCallback {
    private final OpenDoorDialogFragment fragment;
    private final DoorList door;

    BluetoothStateListener(OpenDoorDialogFragment fragment, DoorList door) {
        this.fragment = fragment;
        this.door = door;
    }

    @Override
    public void onStateChange(String msg) {
        Log.e("TAG", door.getEquipmentId() + "BluetoothStateChange11111->" + msg);
        fragment.lastOpenTime = System.currentTimeMillis();
        fragment.dismiss();
    }
}

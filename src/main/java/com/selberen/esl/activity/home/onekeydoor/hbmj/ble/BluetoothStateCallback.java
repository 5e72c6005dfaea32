/*
 * Logs each BLE state message, tagged with the door's equipment ID, and stamps the activity's
 * exitTime with the current time.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.ble;

import android.util.Log;

import com.selberen.esl.db.DoorList;

import app.ble.session.BleClient;

class BluetoothStateCallback implements BleClient.StateCallback {
    final DoorList door;
    final HBMJActivity activity;

    BluetoothStateCallback(HBMJActivity hBMJActivity, DoorList door) {
        this.activity = hBMJActivity;
        this.door = door;
    }

    @Override
    public void onStateChange(String msg) {
        Log.e("TAG", door.getEquipmentId() + "BluetoothStateChange11111->" + msg);
        // exitTime is overwritten on every state change; OpenSuccessCallback writes the same field
        // on a successful opening.
        activity.exitTime = System.currentTimeMillis();
    }
}

/*
 * Click handler for one sub-button of the door menu built by ScanFinishRunnable. It closes the
 * menu, records the chosen index in mPosition, and opens the door through the first found device
 * whose name equals that door's equipment ID.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.ble;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import com.selberen.esl.db.DoorList;

class DoorOpenClickListener implements View.OnClickListener {

    final ScanFinishRunnable owner;
    private final int position;

    /**
     * x is the door's index in mDList at the time the menu was built.
     */
    DoorOpenClickListener(ScanFinishRunnable owner, int x) {
        this.owner = owner;
        this.position = x;
    }

    public void onClick(View view) {
        if (owner.timerTask.activity.actionMenu != null
                && owner.timerTask.activity.actionMenu.isOpen()) {
            owner.timerTask.activity.actionMenu.close(true);
        }
        owner.timerTask.activity.mPosition = position;
        owner.timerTask.activity.showLoading("开门中...");
        for (BluetoothDevice device : owner.timerTask.activity.mBluetoothDeviceList) {
            if (owner.timerTask.activity.mDList.get(owner.timerTask.activity.mPosition).getEquipmentId().equals(device.getName())) {
                owner.timerTask.activity.openDevice = device;
                owner.timerTask.activity.openDoor(owner.timerTask.activity.mDList.get(
                        owner.timerTask.activity.mPosition));
                // Stopping at the first match means one click makes at most one openDoor call.
                break;
            }
        }
    }
}

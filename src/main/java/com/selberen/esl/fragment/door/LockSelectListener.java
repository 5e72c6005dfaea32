/*
 * Handles the user's pick in the lock choice dialog. It sets the fragment's device to the found
 * device named like the chosen door and starts the open; cancelling dismisses the open-door
 * dialog.
 */
package com.selberen.esl.fragment.door;

import android.bluetooth.BluetoothDevice;

import com.selberen.esl.db.DoorList;

class LockSelectListener implements OpenDoorDialogFragment.OpenDoorListener {
    private final ScanResultCheckRunnable holder;

    LockSelectListener(ScanResultCheckRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void onDoorOpened(DoorList door) {
        holder.task.fragment.tv_intro.setText("正在开启门禁");
        // If no found device matches, device keeps its earlier value when openDoor runs.
        for (BluetoothDevice dev : holder.task.fragment.foundDevices) {
            if (door.getEquipmentId().equals(dev.getName())) {
                holder.task.fragment.device = dev;
                break;
            }
        }
        holder.task.fragment.openDoor(door);
    }

    @Override
    public void onCancel() {
        holder.task.fragment.dismiss();
    }
}

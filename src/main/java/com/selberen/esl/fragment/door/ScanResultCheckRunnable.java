/*
 * Main-thread check that runs on each scan timer tick and decides how the open-door dialog ends
 * its scan. Once a device is found or the fifth tick arrives, it cancels the timer and stops
 * scanning. It then narrows the fragment's doors to those whose equipment ID matches a found
 * device name. Finally it opens the single door, shows a LockDialogFragment to choose among
 * several, or dismisses with a toast when none remain.
 */
package com.selberen.esl.fragment.door;

import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.selberen.esl.db.DoorList;
import com.selberen.esl.util.ToastUtil;

import java.util.List;

class ScanResultCheckRunnable implements Runnable {
    final ScanCheckTask task;

    ScanResultCheckRunnable(ScanCheckTask owner) {
        this.task = owner;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void run() {
        // deviceCount counts ticks, not devices: at 4, this tick makes 5 and ends the scan even
        // with nothing found.
        task.fragment.deviceCount++;
        Log.e("TAG", "mNum-->" + task.fragment.deviceCount);
        if (task.fragment.foundDevices.size() > 0 || task.fragment.deviceCount >= 5) {
            // 扫描到设备或超时，停止扫描
            if (task.fragment.scanTimer != null) {
                task.fragment.scanTimer.cancel();
                task.fragment.scanTimer = null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                task.fragment.leScanner.stopScan(task.fragment.scanCallback);
            } else {
                if (task.fragment.bluetoothAdapter.isDiscovering()) {
                    task.fragment.bluetoothAdapter.cancelDiscovery();
                }
            }
            // doors is rebuilt only when something was found; otherwise its earlier contents
            // decide the branch below.
            if (task.fragment.foundDevices != null && task.fragment.foundDevices.size() > 0) {
                task.fragment.doors.clear();
                // remove(door) finds its entry by equals, since the pruning loop walks a
                // separately fetched list.
                task.fragment.doors.addAll(task.fragment.dataManager.getDoorLists());
                List<DoorList> doors = task.fragment.dataManager.getDoorLists();
                for (DoorList door : doors) {
                    boolean exist = false;
                    for (BluetoothDevice foundDevice : task.fragment.foundDevices) {
                        // A door stays if any found device name equals its equipment ID: with
                        // found names A and C, doors A, B, C reduce to A and C.
                        if (door.getEquipmentId().equals(foundDevice.getName())) {
                            exist = true;
                        }
                    }
                    if (!exist) {
                        task.fragment.doors.remove(door);
                    }
                }
                // In shake mode only one door is kept, preferring the one matching the first
                // device found, so no choice dialog appears.
                if (task.fragment.type.equals("shake") && task.fragment.doors.size() > 0) {
                    DoorList curDoor = task.fragment.doors.get(0);
                    for (DoorList door : task.fragment.doors) {
                        if (door.getEquipmentId().equals(task.fragment.foundDevices.get(0).getName())) {
                            curDoor = door;
                            break;
                        }
                    }
                    task.fragment.doors.clear();
                    task.fragment.doors.add(curDoor);
                }
            }
            // retryCount is reset to 0 and used as the index, so the one remaining door is at
            // index 0.
            if (task.fragment.doors.size() == 1) {
                task.fragment.retryCount = 0;
                for (BluetoothDevice dev : task.fragment.foundDevices) {
                    if (task.fragment.doors.get(task.fragment.retryCount).getEquipmentId().equals(dev.getName())) {// 判断扫描到的门禁是否在门禁列表中
                        task.fragment.device = dev;
                        task.fragment.openDoor(task.fragment.doors.get(task.fragment.retryCount));
                        break;
                    }
                }
            } else if (task.fragment.doors.size() > 1) {
                // With two or more doors, the user picks one, and LockSelectListener then opens it
                // through this runnable's task and fragment.
                LockDialogFragment dialog = LockDialogFragment.newInstance(task.fragment.doors);
                dialog.setSelectListener(new LockSelectListener(this));
                FragmentTransaction ft = task.fragment.getActivity().getSupportFragmentManager().beginTransaction();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                dialog.show(ft, "openDoor");
            } else if (task.fragment.doors.size() == 0) {
                task.fragment.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    task.fragment.leScanner.stopScan(task.fragment.scanCallback);
                }
                ToastUtil.showToast(task.fragment.context, "附近没有可用门禁设备！");
            }
        }
    }
}

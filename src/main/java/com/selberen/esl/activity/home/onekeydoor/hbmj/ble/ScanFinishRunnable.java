/*
 * Runs on the main thread for each scan timer tick and decides when scanning ends and what to do
 * with the result. It counts ticks in mNum and stops the timer and the scan once a device is found
 * or five ticks pass. It then narrows mDList to stored doors with a matching found device. If one
 * remains it opens that door directly; if several remain it shows a circular floating menu of
 * doors; if none remain it shows a toast. Menu items carry DoorOpenClickListener, which opens the
 * chosen door through the same openDoor path.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.ble;

import android.bluetooth.BluetoothDevice;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.oguzdev.circularfloatingactionmenu.library.SubActionButton;
import com.selberen.esl.R;
import com.selberen.esl.db.DoorList;

class ScanFinishRunnable implements Runnable {

    final ScanTimeoutTask timerTask;

    ScanFinishRunnable(ScanTimeoutTask scanTimeoutTask) {
        this.timerTask = scanTimeoutTask;
    }

    public void run() {
        timerTask.activity.mNum++;
        Log.e("TAG", "mNum-->" + timerTask.activity.mNum);
        // Stops on the first tick that sees any device, or on the fifth tick with nothing found;
        // otherwise it returns and waits for the next tick.
        if (timerTask.activity.mBluetoothDeviceList.size() > 0 || timerTask.activity.mNum >= 5) {
            if (timerTask.activity.mTimer != null) {
                // Cancelling and nulling mTimer stops further ticks from being scheduled.
                timerTask.activity.mTimer.cancel();
                timerTask.activity.mTimer = null;
            }

            // API 21 and above scan with BluetoothLeScanner; older versions use classic discovery,
            // which DeviceFoundReceiver feeds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                timerTask.activity.bluetoothLeScanner.stopScan(timerTask.activity.scanCallback);
            } else {
                if (timerTask.activity.mBluetoothAdapter.isDiscovering()) {
                    timerTask.activity.mBluetoothAdapter.cancelDiscovery();
                }
            }
            // When nothing was found, mDList is not rebuilt and keeps its current contents.
            if (timerTask.activity.mBluetoothDeviceList != null && timerTask.activity.mBluetoothDeviceList.size() > 0) {
                timerTask.activity.mDList.clear();
                // mDList starts as every stored door; doors with no found device of the same name
                // are then removed. Example: stored doors A, B and C with found devices named B
                // and D leave mDList as [B].
                timerTask.activity.mDList.addAll(timerTask.activity.manager.getDoorLists());
                for (DoorList d : timerTask.activity.manager.getDoorLists()) {
                    boolean flag = false;
                    for (BluetoothDevice device : timerTask.activity.mBluetoothDeviceList) {
                        if (d.getEquipmentId().equals(device.getName())) {
                            flag = true;
                        }
                    }
                    if (!flag) {
                        timerTask.activity.mDList.remove(d);
                    }
                }
                // In shake mode only the door matching the first found device is kept, when that
                // device is a stored door.
                if (timerTask.activity.mDoorType.equals("shake") && timerTask.activity.mDList.size() > 0) {
                    DoorList doorList = null;
                    for (DoorList d : timerTask.activity.mDList) {
                        if (d.getEquipmentId().equals(timerTask.activity.mBluetoothDeviceList.get(0).getName())) {
                            doorList = d;
                            break;
                        }
                    }
                    // If the first found device matches no door, mDList stays as filtered.
                    if (doorList != null) {
                        timerTask.activity.mDList.clear();
                        timerTask.activity.mDList.add(doorList);
                    }
                }
            }

            // A single door is opened at once with mPosition 0, through the found device that
            // carries its equipment ID.
            if (timerTask.activity.mDList.size() == 1) {
                timerTask.activity.mPosition = 0;
                for (BluetoothDevice device : timerTask.activity.mBluetoothDeviceList) {
                    if (timerTask.activity.mDList.get(timerTask.activity.mPosition).getEquipmentId().equals(device.getName())) {
                        timerTask.activity.openDevice = device;
                        timerTask.activity.openDoor(timerTask.activity.mDList.get(timerTask.activity.mPosition));
                        return;
                    }
                }

            } else if (timerTask.activity.mDList.size() > 1) {
                timerTask.activity.hideLoading();
                int drawPosition;
                FloatingActionMenu.Builder menuBuilder;
                // The menu spans from minus to plus the same angle, wider with more doors: 2 doors
                // give ±30 degrees, 3 give ±45, 4 to 6 give ±60, and 7 or more give ±70.
                switch (timerTask.activity.mDList.size()) {
                    case 2: {
                        drawPosition = 30;
                        menuBuilder = new FloatingActionMenu.Builder(timerTask.activity);
                        menuBuilder.setStartAngle(-30);
                    }
                    break;
                    case 3: {
                        drawPosition = 45;
                        menuBuilder = new FloatingActionMenu.Builder(timerTask.activity);
                        menuBuilder.setStartAngle(-45);
                    }
                    break;
                    case 4:
                    case 5:
                    case 6:
                        drawPosition = 60;
                        menuBuilder = new FloatingActionMenu.Builder(timerTask.activity);
                        menuBuilder.setStartAngle(-60);
                        break;
                    default: {
                        drawPosition = 70;
                        menuBuilder = new FloatingActionMenu.Builder(timerTask.activity);
                        menuBuilder.setStartAngle(-70);
                    }
                }
                menuBuilder.setEndAngle(drawPosition);
                menuBuilder.attachTo(timerTask.activity.mWifiFragment.actionButton);

                for (int position = 0; position < timerTask.activity.mDList.size(); position++) {
                    Drawable icon = timerTask.activity.getResources().getDrawable(R.drawable.icon_blue_icon);
                    icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                    TextView textView = new TextView(timerTask.activity);
                    textView.setText(timerTask.activity.mDList.get(position).getName());
                    textView.setTextSize(15);
                    textView.setCompoundDrawables(icon, null, null, null);
                    textView.setCompoundDrawablePadding((int) timerTask.activity.getResources().getDimension(R.dimen.pad_4));
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    SubActionButton.Builder itemBuilder = new SubActionButton.Builder(timerTask.activity);
                    itemBuilder.setContentView(textView);
                    itemBuilder.setBackgroundDrawable(timerTask.activity.getResources().getDrawable(R.drawable.menu_background_hollow_circle));
                    FrameLayout frameLayout = itemBuilder.build();
                    // Each listener captures the loop index, so a click selects that entry of
                    // mDList.
                    frameLayout.setOnClickListener(new DoorOpenClickListener(this, position));

                    menuBuilder.addSubActionView(frameLayout, (int) timerTask.activity.getResources().getDimension(R.dimen.pad_30), (int) timerTask.activity.getResources().getDimension(R.dimen.pad_5));
                }
                // The built menu is kept in actionMenu so DoorOpenClickListener can close it
                // before opening a door.
                timerTask.activity.actionMenu = menuBuilder.build();
                timerTask.activity.actionMenu.open(true);
            } else if (timerTask.activity.mDList.size() == 0) {
                // No usable door remains, so loading is hidden and the user is told no door
                // devices are nearby.
                timerTask.activity.hideLoading();
                timerTask.activity.showToast("附近没有可用门禁设备！");
            }
        }
    }
}

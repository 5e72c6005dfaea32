/*
 * Reacts to a successful BLE door opening. It hides the loading view, refreshes exitTime, vibrates
 * for 300 ms, shows a toast and records the opening via addLog. It then switches the action button
 * to its success image and schedules the reset.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.ble;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.selberen.esl.db.DoorList;
import com.selberen.esl.util.LogUtil;

import app.ble.session.BleClient;

class OpenSuccessCallback implements BleClient.SuccessCallback {
    final DoorList door;
    final HBMJActivity activity;

    OpenSuccessCallback(HBMJActivity hBMJActivity, DoorList door) {
        this.activity = hBMJActivity;
        this.door = door;
    }

    @Override
    public void onSuccess(String s0, String s1) {
        LogUtil.log("开门成功:" + System.currentTimeMillis());
        activity.hideLoading();
        Log.e("TAG", door.getEquipmentId() + "opendoor->");
        Log.e("TAG", door.getEquipmentId() + "opendoor-s1>" + s1);
        activity.exitTime = System.currentTimeMillis();
        activity.mVibrator.vibrate(300);
        activity.showToast("开门成功！");
        // s0 from the BLE client is the text passed to addLog; s1 is only logged.
        activity.addLog(door, s0);
        // Posting to the main looper keeps the view change on the UI thread, whichever thread
        // delivers this callback.
        new Handler(Looper.getMainLooper()).post(new SuccessBackgroundRunnable(this));
        // The button background resets after 5000 ms on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new ResetBackgroundTask(this), 5000);
    }
}

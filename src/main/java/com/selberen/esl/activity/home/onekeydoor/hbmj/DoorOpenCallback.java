/*
 * Handles the outcome of a door-open request. On error it hides the loading view, shows a failure
 * toast and sets the default button image. On success it removes the networks WifiAdmin added,
 * vibrates for 300 ms, toasts, logs the door, posts SuccessBackgroundRunnable and schedules
 * ResetBackgroundTask to restore the image.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj;

import android.os.Handler;
import android.os.Looper;

import com.selberen.esl.R;
import com.selberen.esl.db.DoorList;

import app.ble.session.Callback;

import java.util.Timer;
import java.util.TimerTask;

class DoorOpenCallback implements Callback {
    final HBMJActivity activity;
    final DoorList door;

    DoorOpenCallback(HBMJActivity activity, DoorList door) {
        this.activity = activity;
        this.door = door;
    }

    @Override
    public void onError(Throwable e) {
        activity.hideLoading();
        activity.showToast("开门失败！");
        activity.mWifiFragment.actionButton.setBackgroundResource(R.mipmap.ic_open_door);
    }

    @Override
    public void onSuccess() {
        activity.hideLoading();
        activity.mWifiAdmin.removeAddedNetworks();
        activity.mVibrator.vibrate(300);
        activity.showToast("开门成功！");
        activity.addLog(door);
        Handler mHandler = new Handler(Looper.getMainLooper());
        // Posted through a main-looper Handler so the button is changed on the UI thread, whatever
        // thread onSuccess runs on.
        mHandler.post(new SuccessBackgroundRunnable(this));
        final Timer timer = new Timer();
        final ResetBackgroundTask resetTask = new ResetBackgroundTask(this);
        // The success image stays for 5000 ms before it is reset. Each success starts a new Timer
        // thread, which is cancelled once the reset has run.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    resetTask.run();
                } finally {
                    timer.cancel();
                }
            }
        }, 5 * 1000);
    }
}

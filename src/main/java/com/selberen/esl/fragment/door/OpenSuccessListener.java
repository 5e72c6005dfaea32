/*
 * Runs after BleClient reports the door opened. It notifies the dismiss listener, toasts, logs,
 * stamps the last open time, vibrates for 300 ms and uploads an open log carrying the result
 * string. It then posts a PostOpenRunnable to the main looper and schedules a DismissTimerTask to
 * fire once, five seconds later.
 */
package com.selberen.esl.fragment.door;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.selberen.esl.db.DoorList;
import com.selberen.esl.util.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;
import app.ble.session.BleClient;

class OpenSuccessListener implements BleClient.SuccessCallback {
    private final OpenDoorDialogFragment fragment;
    private final DoorList door;

    OpenSuccessListener(OpenDoorDialogFragment fragment, DoorList door) {
        this.fragment = fragment;
        this.door = door;
    }

    @Override
    public void onSuccess(String result, String msg) {
        // A dialog that the system recreated (e.g. after a rotation) has no listener: its caller is gone.
        if (fragment.dismissListener != null) {
            fragment.dismissListener.onSuccess();
        }
        ToastUtil.showToast(fragment.context, "开门成功!");
        Log.e("TAG", door.getEquipmentId() + "opendoor->");
        Log.e("TAG", door.getEquipmentId() + "opendoor-s1>" + msg);
        fragment.lastOpenTime = System.currentTimeMillis();
        fragment.vibrator.vibrate(300);
        fragment.uploadOpenLog(door, result);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new PostOpenRunnable(this));

        // A new Timer is made for each success; the wrapper task cancels it in finally, so the
        // timer thread ends after the single run even if the dismiss task throws.
        final Timer timer = new Timer();
        final TimerTask dismissTask = new DismissTimerTask(this);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    dismissTask.run();
                } finally {
                    timer.cancel();
                }
            }
        }, 5000);
    }
}

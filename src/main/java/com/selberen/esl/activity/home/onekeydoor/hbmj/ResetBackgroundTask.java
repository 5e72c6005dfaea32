/*
 * Timer task run on the Timer's thread; it hands the button reset to the main looper, because
 * views must be changed on the UI thread.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

class ResetBackgroundTask extends TimerTask {
    final DoorOpenCallback outer;

    ResetBackgroundTask(DoorOpenCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new ResetBackgroundRunnable(this));
    }
}

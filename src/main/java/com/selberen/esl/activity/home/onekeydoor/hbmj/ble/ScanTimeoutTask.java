/*
 * Timer tick for the scan: each run posts a ScanFinishRunnable to the main looper, so the result
 * check and UI work happen on the UI thread.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.ble;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * 扫描超时
 */

class ScanTimeoutTask extends TimerTask {

    final HBMJActivity activity;

    ScanTimeoutTask(HBMJActivity activity) {
        super();
        this.activity = activity;
    }

    public void run() {
        new Handler(Looper.getMainLooper()).post(new ScanFinishRunnable(this));
    }
}

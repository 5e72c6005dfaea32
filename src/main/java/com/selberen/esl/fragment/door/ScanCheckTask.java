/*
 * Timer task that, each time it runs, hands a ScanResultCheckRunnable to the main looper, so the
 * scan check touches the fragment on the UI thread.
 */
package com.selberen.esl.fragment.door;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

class ScanCheckTask extends TimerTask {
    final OpenDoorDialogFragment fragment;

    ScanCheckTask(OpenDoorDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ScanResultCheckRunnable(this));
    }
}

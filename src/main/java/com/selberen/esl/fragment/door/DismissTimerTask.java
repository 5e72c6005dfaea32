/*
 * Timer task that OpenSuccessListener schedules five seconds after a successful open. When it
 * fires on the timer thread, it hands a DismissRunnable to the main looper.
 */
package com.selberen.esl.fragment.door;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

class DismissTimerTask extends TimerTask {
    private final OpenSuccessListener owner;

    DismissTimerTask(OpenSuccessListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DismissRunnable(this));
    }
}

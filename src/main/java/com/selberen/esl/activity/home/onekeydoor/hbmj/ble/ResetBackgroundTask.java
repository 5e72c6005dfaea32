/*
 * Though a TimerTask, this is run by a Handler. Its run only posts ResetBackgroundRunnable to the
 * main looper, which then restores the button image.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.ble;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

class ResetBackgroundTask extends TimerTask {

    final OpenSuccessCallback callback;

    ResetBackgroundTask(OpenSuccessCallback openSuccessCallback) {
        super();
        this.callback = openSuccessCallback;
    }

    public void run() {
        new Handler(Looper.getMainLooper()).post(new ResetBackgroundRunnable(this));
    }
}

/*
 * Runs on the main thread and puts the action button back to its default logo image after a
 * successful opening.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.ble;

import com.selberen.esl.R;

class ResetBackgroundRunnable implements Runnable {

    final ResetBackgroundTask task;

    ResetBackgroundRunnable(ResetBackgroundTask resetBackgroundTask) {
        this.task = resetBackgroundTask;
    }

    public void run() {
        task.callback.activity.mWifiFragment.actionButton.setBackgroundResource(R.drawable.icon_params_logo);
    }
}

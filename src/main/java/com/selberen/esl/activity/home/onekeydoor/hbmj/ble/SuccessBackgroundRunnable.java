/*
 * Main-thread step that sets the action button to the success image right after a door opens;
 * ResetBackgroundRunnable later restores it.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.ble;

import com.selberen.esl.R;

class SuccessBackgroundRunnable implements Runnable {

    final OpenSuccessCallback callback;

    SuccessBackgroundRunnable(OpenSuccessCallback openSuccessCallback) {
        this.callback = openSuccessCallback;
    }

    public void run() {
        callback.activity.mWifiFragment.actionButton.setBackgroundResource(R.drawable.icon_btn_wifi_connect_success);
    }
}

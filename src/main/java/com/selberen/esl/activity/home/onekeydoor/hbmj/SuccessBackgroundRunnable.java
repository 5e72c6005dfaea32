/*
 * Shows the success image on the open-door button; DoorOpenCallback.onSuccess posts it to the main
 * looper before scheduling the reset.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj;

import com.selberen.esl.R;

class SuccessBackgroundRunnable implements Runnable {
    final DoorOpenCallback outer;

    SuccessBackgroundRunnable(DoorOpenCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.mWifiFragment.actionButton.setBackgroundResource(R.mipmap.ic_open_door_success);
    }
}

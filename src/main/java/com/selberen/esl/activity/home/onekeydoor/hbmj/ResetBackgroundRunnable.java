/*
 * Puts the open-door button back to its default image; ResetBackgroundTask posts it to the main
 * looper after a success.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj;

import com.selberen.esl.R;

class ResetBackgroundRunnable implements Runnable {
    final ResetBackgroundTask outer;

    ResetBackgroundRunnable(ResetBackgroundTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.activity.mWifiFragment.actionButton.setBackgroundResource(R.mipmap.ic_open_door);
    }
}

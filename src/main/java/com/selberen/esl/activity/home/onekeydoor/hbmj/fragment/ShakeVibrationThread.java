/*
 * Runs one shake's timeline off the main thread. It posts the opening, then sends messages 1, 2
 * and 3 about 500 ms apart, which gives vibration and sound at once, a second vibration near 500
 * ms, and shake detection again near 1000 ms. If a sleep is interrupted, it clears the flag
 * itself.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj.fragment;

import com.selberen.esl.util.LogUtil;


class ShakeVibrationThread extends Thread {
    final ShakeFragment fragment;

    ShakeVibrationThread(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        super.run();
        try {
            LogUtil.log((Object) "onSensorChanged: 摇动");
            fragment.openDoorOnMainThread();
            fragment.handler.obtainMessage(1).sendToTarget();
            Thread.sleep(500);
            fragment.handler.obtainMessage(2).sendToTarget();
            Thread.sleep(500);
            fragment.handler.obtainMessage(3).sendToTarget();
        } catch (InterruptedException e) {
            this.fragment.shaking = false;
            e.printStackTrace();
        }
    }
}

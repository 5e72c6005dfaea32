/*
 * Runs one shake sequence off the sensor callback. With keys present, it starts the unlock and
 * sends handler messages 1, 2 and 3 about 500 ms apart. That gives two 300 ms vibrations plus one
 * sound, with shaking cleared after roughly one second.
 */
package com.selberen.esl.fragment.door;

import com.selberen.esl.util.LogUtil;


class ShakeThread extends Thread {
    final BluetoothDoorFragment fragment;

    ShakeThread(BluetoothDoorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        super.run();
        try {
            LogUtil.log("onSensorChanged: 摇动");
            if (fragment.keys != null && fragment.keys.length > 0) {
                //摇动手机后调用 open 方法进行开门操作
                fragment.uploadKeys(fragment.keys);
                fragment.handler.obtainMessage(1).sendToTarget();
                Thread.sleep(500);
                fragment.handler.obtainMessage(2).sendToTarget();
                Thread.sleep(500);
                fragment.handler.obtainMessage(3).sendToTarget();
            } else {
                // With no keys, the flag is cleared at once so the next shake can try again.
                fragment.shaking = false;
                fragment.showToast("刷新获取Keys");
                //蓝牙数据为空时
            }
        } catch (InterruptedException e) {
            // An interrupt may stop the sequence before message 3 is sent, so the flag is cleared
            // here to keep shake detection working.
            fragment.shaking = false;
            e.printStackTrace();
        }
    }
}

/*
 * Runnable that hands a byte array to writeData on the fragment held by a DoorGattCallback, so the
 * write runs wherever the task is posted.
 */
package com.selberen.esl.fragment.door;

class DataCallbackTask implements Runnable {
    final DoorGattCallback callback;
    final byte[] data;

    DataCallbackTask(DoorGattCallback callback, byte[] data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        callback.fragment.writeData(data);
    }
}

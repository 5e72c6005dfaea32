/*
 * Runnable that calls writeData with null on the fragment held by a DoorGattCallback.
 */
package com.selberen.esl.fragment.door;

class ResetTask implements Runnable {
    final DoorGattCallback callback;

    ResetTask(DoorGattCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.writeData(null);
    }
}

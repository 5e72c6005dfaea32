package com.selberen.esl.fragment.door;

/**
 * Calls writeData with null, while DataCallbackTask passes received bytes.
 */
class ResetTask implements Runnable {
    final DoorGattCallback fragment;

    ResetTask(DoorGattCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.fragment.writeData(null);
    }
}

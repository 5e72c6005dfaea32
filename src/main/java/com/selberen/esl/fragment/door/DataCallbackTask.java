package com.selberen.esl.fragment.door;

class DataCallbackTask implements Runnable {
    final DoorGattCallback fragment;
    final byte[] data;

    /**
     * Keeps the caller's array itself, not a copy.
     */
    DataCallbackTask(DoorGattCallback fragment, byte[] data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void run() {
        fragment.fragment.writeData(data);
    }
}

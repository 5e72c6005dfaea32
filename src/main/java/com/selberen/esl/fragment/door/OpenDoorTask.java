/*
 * Runnable that starts the opening step, labelled 开门, on the timeMarker of the fragment held by a
 * DoorGattCallback.
 */
package com.selberen.esl.fragment.door;

class OpenDoorTask implements Runnable {
    final DoorGattCallback callback;

    OpenDoorTask(DoorGattCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.timeMarker.startOpening("开门");
    }
}

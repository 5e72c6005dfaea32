package com.selberen.esl.fragment.door;

/**
 * Calls startOpening on timeMarker with the label 开门 and does nothing else.
 */
class OpenDoorTask implements Runnable {
    final DoorGattCallback fragment;

    OpenDoorTask(DoorGattCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.fragment.timeMarker.startOpening("开门");
    }
}

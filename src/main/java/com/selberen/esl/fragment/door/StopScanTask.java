/*
 * Stops the fragment's LE scan when an adapter exists, then disconnects and swallows any exception
 * so the task always completes.
 */
package com.selberen.esl.fragment.door;

class StopScanTask implements Runnable {
    final OpenDoorDialogFragment fragment;

    StopScanTask(OpenDoorDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.bluetoothAdapter != null) {
            fragment.bluetoothAdapter.stopLeScan(fragment.leScanCallback);
        }
        try {
            fragment.disconnect();
        } catch (Exception e) {

        }
    }
}

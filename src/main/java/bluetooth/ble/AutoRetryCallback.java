/*
 * Once Bluetooth reports ready, waits 100 ms on the connector's handler, then reruns the scan
 * start through AutoDelayedRetry.
 */
package bluetooth.ble;

class AutoRetryCallback implements BluetoothEnableCallback {
	final ScanStartTask starter;

	AutoRetryCallback(ScanStartTask starter) {
		this.starter = starter;
	}

	@Override
	public void onBluetoothReady() {
		this.starter.connector.handler.postDelayed(new AutoDelayedRetry(this), 100L);
	}

}

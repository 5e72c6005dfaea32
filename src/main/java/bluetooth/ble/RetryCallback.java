/*
 * When Bluetooth becomes ready, posts a DelayedRetry to the strategy's main handler 100 ms later.
 */
package bluetooth.ble;

class RetryCallback implements BluetoothEnableCallback {
	final ScanStarter scanStarter;

	RetryCallback(ScanStarter scanStarter) {
		this.scanStarter = scanStarter;
	}

	@Override
	public void onBluetoothReady() {
		this.scanStarter.owner.handler.postDelayed(new DelayedRetry(this), 100L);
	}

}

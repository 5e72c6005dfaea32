/*
 * Disconnects the strategy's connector; posted to the main handler by BleOpenStrategy.cancel.
 */
package bluetooth.ble;

class CancelTask implements Runnable {
	final BleOpenStrategy owner;

	CancelTask(BleOpenStrategy owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.connector.disconnect();
	}
}

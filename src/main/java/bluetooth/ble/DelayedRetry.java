/*
 * Calls BleOpenStrategy.execute again with the devices, listener and mode the original ScanStarter
 * held, restarting the scan.
 */
package bluetooth.ble;

class DelayedRetry implements Runnable {

	final RetryCallback callback;

	DelayedRetry(RetryCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		ScanStarter starter = this.callback.scanStarter;
		starter.owner.execute(starter.devices, starter.listener,
				starter.mode);
	}

}

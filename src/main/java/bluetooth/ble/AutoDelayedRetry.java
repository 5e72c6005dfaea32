/*
 * Calls BleConnector.execute again with the devices, callback and retry count saved in the
 * ScanStartTask behind the retry callback.
 */
package bluetooth.ble;

class AutoDelayedRetry implements Runnable {

	final AutoRetryCallback retry;

	AutoDelayedRetry(AutoRetryCallback retry) {
		this.retry = retry;
	}

	@Override
	public void run() {
		ScanStartTask starter = this.retry.starter;
		starter.connector.execute(starter.devices, starter.callback, starter.retryCount);
	}

}

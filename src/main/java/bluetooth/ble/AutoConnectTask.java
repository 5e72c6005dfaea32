/*
 * Posted task that connects owner.device through the scanner, using the key as bytes and
 * owner.connectCallback, both read when it runs.
 */
package bluetooth.ble;

import lock.device.DeviceDescriptor;
import door.unlock.util.BleUtils;

class AutoConnectTask implements Runnable {
	final BleConnector owner;
	final DeviceDescriptor descriptor;

	AutoConnectTask(BleConnector owner, DeviceDescriptor descriptor) {
		this.owner = owner;
		this.descriptor = descriptor;
	}

	@Override
	public void run() {
		owner.scanner.connect(this.owner.device, BleUtils.toBytes(descriptor.getKey()), owner.connectCallback);
	}

}

/*
 * Does the same as AutoConnectTask: connects owner.device through the scanner with the key bytes,
 * reading device and connectCallback from the owner at run time.
 */
package bluetooth.ble;

import lock.device.DeviceDescriptor;
import door.unlock.util.BleUtils;

class AutoReconnectTask implements Runnable {
	final BleConnector owner;
	final DeviceDescriptor descriptor;

	AutoReconnectTask(BleConnector owner, DeviceDescriptor descriptor) {
		this.owner = owner;
		this.descriptor = descriptor;
	}

	@Override
	public void run() {
		owner.scanner.connect(this.owner.device, BleUtils.toBytes(descriptor.getKey()), owner.connectCallback);
	}

}

/*
 * Runs on the main handler after postConnect's delay and connects to the resolved device with the
 * descriptor key converted to bytes. A new ConnectStateListener is made per run, so verification
 * uses this task's descriptor.
 */
package bluetooth.ble;

import android.bluetooth.BluetoothDevice;

import lock.device.DeviceDescriptor;
import door.unlock.util.BleUtils;

class ConnectTask implements Runnable {
	final BleOpenStrategy owner;
	final BluetoothDevice device;
	final DeviceDescriptor descriptor;

	ConnectTask(BleOpenStrategy owner, BluetoothDevice device,DeviceDescriptor descriptor) {
		this.owner = owner;
		this.device = device;
		this.descriptor = descriptor;
	}

	@Override
	public void run() {
		owner.connector.connect(this.device,
				BleUtils.toBytes(this.descriptor.getKey()),
				owner.createConnectListener(this.descriptor));
	}

}

/*
 * Main-handler task that begins a BleOpenStrategy cycle: with Bluetooth on it starts a BleScanner
 * for the devices with scanCount 3, failing with code 6 if the scan cannot start; with Bluetooth
 * off it asks to enable it, failing with code 3 if that is refused.
 */
package bluetooth.ble;

import lock.device.DeviceDescriptor;
import door.unlock.UnlockListener;

import java.util.List;
import com.selberen.esl.util.LogUtil;

class ScanStarter implements Runnable {
	final BleOpenStrategy owner;
	final List<DeviceDescriptor> devices;
	final UnlockListener listener;
	final int mode;

	ScanStarter(BleOpenStrategy owner, List<DeviceDescriptor> devices,
			UnlockListener listener, int mode) {
		this.owner = owner;
		this.devices = devices;
		this.listener = listener;
		this.mode = mode;
	}

	@Override
	public void run() {
		LogUtil.log("开始扫描："+System.currentTimeMillis());
		if (owner.connector.isEnabled()) {
			if (!owner.connector.startScan(new BleScanner(devices,
					owner.scanHandler, 3))) {
				owner.notifyFailure(6, null, "蓝牙启动扫描失败");
			}
		} else {
			// bluetooth is off: enable it, the scan is retried once it is ready
			if (!owner.tryStart(new RetryCallback(this)))
				owner.notifyFailure(3, null, "蓝牙打开失败!");
		}
	}
}

/*
 * Scan callback that looks for devices by name and reports one match through a ScanResultListener.
 * The constructor indexes the descriptors by name and starts a 6000 ms Timer with a
 * ScanTimeoutTask; a match, or a non-positive scanCount, reports a result and stops the timer. The
 * found flag, checked and set under the devicesByName lock, lets the scan callbacks report at most
 * once.
 */
package bluetooth.ble;

import android.bluetooth.BluetoothDevice;

import lock.device.DeviceDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import com.selberen.esl.util.LogUtil;

public class BleScanner extends ScanCallback2 {

	private ScanResultListener callback = null;
	private int scanCount = 0;
	private int timeoutMs = 6000;
	private HashMap<String, DeviceDescriptor> devicesByName = null;
	private int rssi = 0;
	private BluetoothDevice bestDevice = null;
	private List<String> foundNames = null;
	private boolean found = false;

	private Timer timer = null;
	private TimerTask timeoutTask = new ScanTimeoutTask(this);

	public BleScanner(List<DeviceDescriptor> devices,
			ScanResultListener listener, int scanCount) {
		this.callback = listener;
		this.scanCount = scanCount;
		this.devicesByName = new HashMap<String, DeviceDescriptor>();
		for (DeviceDescriptor device : devices) {
			// Descriptors with the same name overwrite each other, so the last one in the list
			// wins.
			this.devicesByName.put(device.getName(), device);
			LogUtil.log("查找设备名称为：" + device.getName());
		}
		this.foundNames = new ArrayList<String>();
		onScanStarted();
	}

	private synchronized void onDeviceScanned(BluetoothDevice device,
			int rssi, byte[] scanRecord) {
		synchronized (devicesByName) {
			if (devicesByName.containsKey(device.getName())) {
				// Because the report follows the first match in the same call, the reported device
				// is that first match; later, stronger devices only update bestDevice.
				if (this.bestDevice == null || rssi > this.rssi) {
					this.bestDevice = device;
					this.rssi = rssi;
				}
				this.foundNames.add(device.getName());
			}
			if ((this.foundNames.size() > 0) && !this.found) {
				this.found = true;
				notifyFound(this.devicesByName.get(this.bestDevice.getName()),
						this.bestDevice);
				cancelTimer();
			}
		}
	}

	@Override
	public void onScanStarted() {
		LogUtil.log("启动扫描定时器");
		cancelTimer();
		// A fresh TimerTask each time, since java.util.Timer rejects a task that was already
		// scheduled.
		timer = new Timer("TIMER_LE_SCAN_TIMEOUT", false);
		timeoutTask = new ScanTimeoutTask(this);
		timer.schedule(timeoutTask, timeoutMs);
	}

	public void notifyFound(DeviceDescriptor descriptor,BluetoothDevice device) {
		if (this.callback != null) {
			this.callback.onScanResult(descriptor, device);
		}
		cancelTimer();
	}

	/**
	 * Setting timer to null makes repeated calls, such as from notifyFound and onDeviceScanned,
	 * harmless.
	 */
	public void cancelTimer() {
		if (timer != null) {
			timer.purge();
			timer.cancel();
			timer = null;
		}
	}

	@Override
	public void onLeScan(BluetoothDevice device, int rssi,
			byte[] scanRecord) {
		LogUtil.log("onLeScan:XYZ"
				+ device.getName() + "==scanCount:" + scanCount+"==scanRecord:"+scanRecord);
		// With no scans allowed, the first callback reports a null descriptor and device, which
		// both result handlers treat as not found.
		if (this.scanCount <= 0) {
			synchronized (devicesByName) {
				if (!this.found) {
					this.found = true;
					notifyFound(null, null);
				}
			}
		} else {
			onDeviceScanned(device, rssi, scanRecord);
		}
	}
	
}

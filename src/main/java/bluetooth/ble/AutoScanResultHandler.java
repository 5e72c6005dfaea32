/*
 * Handles the scan result for BleConnector: stops scanning, fails with code 5 when either argument
 * is null, otherwise resolves the device by address, notifies the connection and starts
 * connecting.
 */
package bluetooth.ble;

import android.bluetooth.BluetoothDevice;

import lock.device.DeviceDescriptor;
import com.selberen.esl.util.LogUtil;

class AutoScanResultHandler implements ScanResultListener {
	final BleConnector strategy;

	AutoScanResultHandler(BleConnector strategy) {
		this.strategy = strategy;
	}

	@Override
	public void onScanResult(DeviceDescriptor deviceDesc, BluetoothDevice mDevice) {
		strategy.scanner.stopScan();
		if (null == deviceDesc || null == mDevice) {
			LogUtil.log("null == deviceDesc auto");
			strategy.notifyFail(5, null, "没有搜索到设备!");
			return;
		}
		
		strategy.device = strategy.scanner.getRemoteDevice(mDevice
				.getAddress());
		strategy.notifyConnected(deviceDesc);
		// A new callback is built for this descriptor before retryConnect, so each result replaces
		// the previous one.
		strategy.connectCallback = strategy.createConnectCallback(deviceDesc);
		strategy.retryConnect(deviceDesc, strategy.device, 0);
	}
}

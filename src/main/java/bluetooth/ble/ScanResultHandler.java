/*
 * Receives the scan outcome for BleOpenStrategy: stops the scan, then either fails with code 5, or
 * resolves the device by address, reports it as opening and posts a connect with no delay.
 */
package bluetooth.ble;

import android.bluetooth.BluetoothDevice;

import lock.device.DeviceDescriptor;
import com.selberen.esl.util.LogUtil;

class ScanResultHandler implements ScanResultListener {
	final BleOpenStrategy strategy;

	ScanResultHandler(BleOpenStrategy strategy) {
		this.strategy = strategy;
	}

	@Override
	public void onScanResult(DeviceDescriptor deviceDesc, BluetoothDevice mDevice) {
		LogUtil.log("结束扫描："+System.currentTimeMillis());
		strategy.connector.stopScan();
		// A descriptor of type 2 is rejected here just like an empty result.
		if (null == deviceDesc || null == mDevice
				|| deviceDesc.getType() == 2) {
			LogUtil.log("null == deviceDesc sim");
			strategy.notifyFailure(5, null, "没有搜索到设备!");
			return;
		}
		strategy.device = strategy.connector.getRemoteDevice(mDevice
				.getAddress());
		strategy.notifyScanned(deviceDesc);
		strategy.postConnect(deviceDesc, strategy.device, 0);
	}
}

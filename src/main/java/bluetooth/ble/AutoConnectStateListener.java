/*
 * Connection callback for BleConnector's automatic flow, bound to one descriptor. Status 7 or 3
 * with no data yet triggers retryConnect, and a refused retry fails with code 4. Received data is
 * stored in owner.writeData and checked against the descriptor key by BleUtils.verify; a match
 * calls notifyDisconnect, a mismatch fails with code 4.
 */
package bluetooth.ble;

import android.bluetooth.BluetoothDevice;

import lock.device.DeviceDescriptor;
import door.unlock.util.BleUtils;
import com.selberen.esl.util.LogUtil;

class AutoConnectStateListener implements BleStateListener {

	final BleConnector owner;
	final DeviceDescriptor descriptor;

	AutoConnectStateListener(BleConnector owner, DeviceDescriptor descriptor) {
		this.owner = owner;
		this.descriptor = descriptor;
	}

	@Override
	public void onStateChange(BluetoothDevice device, int statu) {
		LogUtil.log("***************onStateChange:"+statu);
		switch (statu) {
		case 7:
		case 3:
			LogUtil.log("******************statu=" + statu);
			if (owner.writeData == null) {
				boolean success = owner.retryConnect(this.descriptor, owner.device, 0);
				if (!success) {
					owner.notifyFail(4, descriptor, "数据通信失败！");
				}
			}
			break;
		}
	}

	@Override
	public void onData(BluetoothDevice device, byte[] data) {
		owner.writeData = data;
		// Null data with retryCount above 1 retries once more; only a retry returning true skips
		// the verification below.
		if (owner.writeData == null && owner.retryCount > 1) {
			boolean success = owner.retryConnect(this.descriptor,
					owner.device, 0);
			if (success) {
				return;
			}
		}
		if (BleUtils.verify(descriptor.getKey(), owner.writeData)) {
			owner.notifyDisconnect(descriptor);
		} else {
			owner.notifyFail(4, descriptor, "鉴权失败");
		}
	}
	
	
}

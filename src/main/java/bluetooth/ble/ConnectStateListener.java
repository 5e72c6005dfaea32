/*
 * Per-connection listener for BleOpenStrategy, bound to one descriptor. Status 1 cancels the
 * connector's timeout, status 7 or 3 fails with code 4, and received data passes when
 * BleUtils.verify accepts it against the descriptor key; either outcome ends the cycle through the
 * owner's notify methods, which cancel.
 */
package bluetooth.ble;

import android.bluetooth.BluetoothDevice;

import lock.device.DeviceDescriptor;
import door.unlock.util.BleUtils;
import com.selberen.esl.util.LogUtil;

class ConnectStateListener implements BleStateListener {

	final BleOpenStrategy owner;
	final DeviceDescriptor descriptor;

	ConnectStateListener(BleOpenStrategy owner, DeviceDescriptor descriptor) {
		this.owner = owner;
		this.descriptor = descriptor;
	}

	@Override
	public void onStateChange(BluetoothDevice device, int statu) {
		switch (statu) {
		case 1:
			this.owner.connector.cancelTimeout();
			break;
		case 7:
		case 3:
			LogUtil.log("******************statu=" + statu);
			owner.notifyFailure(4, descriptor, "数据通信失败！");
			break;
		}
	}

	@Override
	public void onData(BluetoothDevice device, byte[] data) {
		if (BleUtils.verify(descriptor.getKey(), data)) {
			owner.notifySuccess(descriptor);
		} else {
			owner.notifyFailure(4, descriptor, "鉴权失败");
		}
	}
}

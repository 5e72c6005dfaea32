/*
 * Callbacks from a BLE connection: integer status changes and received data bytes.
 */
package bluetooth.ble;

import android.bluetooth.BluetoothDevice;

public interface BleStateListener {
	public void onStateChange(BluetoothDevice device, int status);
	public void onData(BluetoothDevice device, byte[] data);
}

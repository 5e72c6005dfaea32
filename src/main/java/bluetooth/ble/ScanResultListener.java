/*
 * Receives a scan match as a device descriptor with its BluetoothDevice.
 */
package bluetooth.ble;

import android.bluetooth.BluetoothDevice;

import lock.device.DeviceDescriptor;

public interface ScanResultListener{
  void onScanResult(DeviceDescriptor desc, BluetoothDevice device);
}

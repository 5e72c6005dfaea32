package bluetooth.ble;

import android.bluetooth.BluetoothDevice;

import device.model.DeviceDescriptor;

/**
 * Receives scan matches; the timeout sends nulls for both arguments.
 */
public interface ScanResultListener{
  void onScanResult(DeviceDescriptor desc, BluetoothDevice device);
}

/*
 * Events that GattPacketWriter reports during one write-then-read GATT exchange.
 */
package bluetooth.ble;

import android.bluetooth.BluetoothGatt;

public interface GattListener {
  void onConnectFailed();

  void onConnected(BluetoothGatt gatt);

  void onServicesDiscovered(BluetoothGatt gatt);

  void onDataReceived(BluetoothGatt gatt, byte[] data);
}

/*
 * Turns GATT events into BleStateListener calls. A connect failure becomes state 8 with a null
 * device, a connection cancels the scanner's connect timer, and data is passed on with the stored
 * device. GattPacketWriter reports data and then a failure on every disconnect, so the callback
 * gets onData followed by state 8 even after a complete exchange.
 */
package bluetooth.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

/**
 * 用于GATT事件转换
 */
class GattEventForwarder implements GattListener {
  final BleScanner2 scanner;
  final BleStateListener callback;
  final BluetoothDevice device;

  GattEventForwarder(BleScanner2 bleScanner, BleStateListener stateListener, BluetoothDevice bluetoothDevice) {
    this.scanner = bleScanner;
    this.callback = stateListener;
    this.device = bluetoothDevice;
  }

  @Override
  public void onConnectFailed() {
    this.callback.onStateChange(null, 8);
  }

  @Override
  public void onConnected(BluetoothGatt gatt) {
    this.scanner.cancelTimeout();
  }

  @Override
  public void onServicesDiscovered(BluetoothGatt gatt) {

  }

  @Override
  public void onDataReceived(BluetoothGatt gatt, byte[] data) {
    this.callback.onData(this.device, data);
  }
}

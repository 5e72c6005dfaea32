package bluetooth.ble;

import android.bluetooth.BluetoothGatt;

import door.unlock.util.AppLogger;

import java.util.TimerTask;

/**
 * Runs on a Timer thread when no reply arrives in time. Disconnecting leads to the disconnect
 * path, which reports data and closes.
 */
class GattDisconnectTask extends TimerTask {
  BluetoothGatt gatt = null;
  final GattPacketWriter outer;

  GattDisconnectTask(GattPacketWriter gattCallback, BluetoothGatt bluetoothGatt) {
    super();
    outer = gattCallback;
    this.gatt = bluetoothGatt;
  }

  @Override
  public void run() {
    if(gatt != null) {
      AppLogger.info("主动断开");
      gatt.disconnect();
    }
  }
}

/*
 * Timer task armed by GattPacketWriter's read timeout. It disconnects the link, and the resulting
 * disconnect callback then reports the reply and closes.
 */
package bluetooth.ble;

import android.bluetooth.BluetoothGatt;


import java.util.TimerTask;
import com.selberen.esl.util.LogUtil;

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
      LogUtil.log("主动断开");
      gatt.disconnect();
    }
  }
}

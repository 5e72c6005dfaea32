/*
 * Holds one device's GATT session. startWrite posts a GattConnectTask that opens the link using a
 * GattPacketWriter built from the payload. close can be called from the main thread or a timer
 * thread: it disconnects and closes under a class-wide lock with a double check, so the work
 * happens once. It does nothing if the link has not been opened yet.
 */
package bluetooth.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import com.selberen.esl.util.LogUtil;


public class GattConnection {
  Context context = null;
  BluetoothDevice device = null;
  BluetoothGatt gatt = null;
  GattPacketWriter gattCallback;
  private Handler handler = null;
  private GattListener listener;

  public GattConnection(Context context, BluetoothDevice device, byte[] writeData, GattListener gattListener) {
    this.device = device;
    this.context = context;
    this.listener = gattListener;
    this.handler = new Handler(context.getMainLooper());
    this.gattCallback = new GattPacketWriter(writeData, gattListener);
  }

  public void startWrite() {
    LogUtil.log("doWrite:" + this.device.getName());
    this.handler.post(new GattConnectTask(this));
  }

  public void close() {
    if (this.gatt != null) {
      synchronized (GattConnection.class) {
        if (this.gatt != null) {
          this.gatt.disconnect();
          this.gatt.close();
          this.gatt = null;
        }
      }
    }

  }
}

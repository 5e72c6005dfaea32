/*
 * Posted to the main looper by startWrite; opens the GATT link without autoConnect and stores the
 * result in connection.gatt.
 */
package bluetooth.ble;

class GattConnectTask implements Runnable {
  final GattConnection connection;

  GattConnectTask(GattConnection connection) {
    this.connection = connection;
  }

  @Override
  public void run() {
    this.connection.gatt = this.connection.device.connectGatt(this.connection.context, false, this.connection.gattCallback);
  }
}

/*
 * Runnable posted by cancelConnect that closes the scanner's GATT link and stops its connect
 * timer.
 */
package bluetooth.ble;

class ConnectCancelTask implements Runnable {
  final BleConnector connector;
  
  ConnectCancelTask(BleConnector bluetoothConnector) {
    this.connector = bluetoothConnector;
  }
  
  @Override
  public void run() {
    this.connector.scanner.disconnect();
  }
}

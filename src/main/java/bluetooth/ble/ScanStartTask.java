/*
 * Posted by execute. When Bluetooth is on, it starts a scan over the device list; when it is off,
 * it asks to enable it with an AutoRetryCallback. A started scan or an accepted enable request
 * returns quietly. A failure reports error 6 (scan) or 3 (enable) through notifyFail, which also
 * cancels the connection.
 */
package bluetooth.ble;

import door.unlock.UnlockListener;

import java.util.List;

class ScanStartTask implements Runnable {
  final BleConnector connector;
  final List devices;
  final UnlockListener callback;
  final int retryCount;
  
  ScanStartTask(BleConnector connector, List list, UnlockListener callback, int retryCount) {
    this.connector = connector;
    this.devices = list;
    this.callback = callback;
    this.retryCount = retryCount;
  }
  
  @Override
  public void run() {
    int error = 3;
    String message;
    if(this.connector.scanner.isEnabled()) {
      if(this.connector.scanner.startScan(new BleScanner(this.devices, this.connector.scanResultListener,
          3))) {
        return;
      }
      error = 6;
      message = "蓝牙启动扫描失败";
    } else {
      if(this.connector.scanner.enableBluetooth(new AutoRetryCallback(this))){
        return;
      }
      message = "蓝牙打开失败!";
    }

    this.connector.notifyFail(error,null,message);
  }
}

/*
 * Enable callback used when startScan finds Bluetooth off: once Bluetooth is ready it starts the
 * LE scan and reports that it started. A null callback is skipped.
 */
package bluetooth.ble;

class LeScanStarter implements BluetoothEnableCallback {
  final BleScanner2 scanner;
  final ScanCallback2 scanCallback;

  LeScanStarter(BleScanner2 bleScanner, ScanCallback2 scanCallback) {
    this.scanner = bleScanner;
    this.scanCallback = scanCallback;
  }

  @Override
  public void onBluetoothReady() {
    if(this.scanCallback != null) {
      this.scanner.adapter.startLeScan(this.scanCallback);
      this.scanCallback.onScanStarted();
    }
  }
}

/*
 * Run on a new thread by stopScan; stops the LE scan for the current callback, then clears it.
 */
package bluetooth.ble;

class ScanStopTask implements Runnable {
  final BleScanner2 scanner;

  ScanStopTask(BleScanner2 bleScanner) {
    this.scanner = bleScanner;
  }

  @Override
  public void run() {
    this.scanner.adapter.stopLeScan(this.scanner.scanCallback);
    this.scanner.scanCallback = null;
  }
}

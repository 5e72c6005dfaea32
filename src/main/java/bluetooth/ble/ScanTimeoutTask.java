package bluetooth.ble;

import device.model.DeviceDescriptor;
import door.unlock.util.AppLogger;

import java.util.TimerTask;

/**
 * Runs on a Timer thread; a null descriptor and device mark the end of scanning.
 */
class ScanTimeoutTask extends TimerTask {
  final BleScanner callback;

  ScanTimeoutTask(BleScanner callback2) {
    super();
    this.callback = callback2;
  }

  @Override
  public void run() {
    AppLogger.info("结束扫描定时器");
    this.callback.notifyFound((DeviceDescriptor) null, null);
  }
}

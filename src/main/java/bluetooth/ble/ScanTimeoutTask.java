/*
 * Timer task that, when it fires, logs and calls notifyFound with two nulls on its BleScanner.
 */
package bluetooth.ble;


import java.util.TimerTask;
import com.selberen.esl.util.LogUtil;

class ScanTimeoutTask extends TimerTask {
  final BleScanner callback;

  ScanTimeoutTask(BleScanner callback) {
    super();
    this.callback = callback;
  }

  @Override
  public void run() {
    LogUtil.log("结束扫描定时器");
    this.callback.notifyFound(null, null);
  }
}

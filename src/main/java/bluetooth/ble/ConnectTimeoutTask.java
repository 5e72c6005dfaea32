/*
 * Timer task armed for 6 seconds by connect: it closes the GATT link and reports state 3 for the
 * stored device.
 */
package bluetooth.ble;


import java.util.TimerTask;
import com.selberen.esl.util.LogUtil;

class ConnectTimeoutTask extends TimerTask {
  final BleScanner2 scanner;

  ConnectTimeoutTask(BleScanner2 bleScanner) {
    super();
    this.scanner = bleScanner;
  }

  @Override
  public void run() {
    LogUtil.log("*******连接超时***********");
    this.scanner.gattConnection.close();
    this.scanner.callback.onStateChange(this.scanner.device, 3);
  }
}

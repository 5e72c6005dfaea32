/*
 * Drives one BLE unlock attempt through a single process-wide instance. execute stores the
 * caller's UnlockListener, resets the retry budget and posts a ScanStartTask to a main-looper
 * handler; scan matches go to the AutoScanResultHandler built here. The package-private notify and
 * retry methods report progress to the stored listener. Failure and disconnect both end in
 * cancelConnect, which posts a ConnectCancelTask so the GATT link is torn down on the handler
 * thread. The listener, retryCount and writeData are shared state that every execute call
 * overwrites.
 */
package bluetooth.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import app.device.MessageUploader;
import door.unlock.UnlockListener;
import door.unlock.strategy.BaseOpenStrategy;
import door.unlock.util.MacFormatter;
import door.unlock.util.TimeUtils;
import lock.device.DeviceDescriptor;

import java.util.List;
import com.selberen.esl.util.LogUtil;

public class BleConnector extends BaseOpenStrategy {
  BleScanner2 scanner = null;
  private UnlockListener listener = null;
  ScanResultListener scanResultListener = null;
  int retryCount = 3;
  Handler handler = null;
  BluetoothDevice device;
  byte writeData[] = null;

  BleStateListener connectCallback;
  private static BleConnector instance = null;
  private long lastConnectTime;

  private BleConnector(Context context) {
    super(context);
    scanner = new BleScanner2(context);
    handler = new Handler(context.getMainLooper());
    scanResultListener = new AutoScanResultHandler(this);
  }

  /**
   * Builds the instance lazily, checking twice under the class lock. With a null context and no
   * instance yet it returns null. Once built, the contexts passed later are ignored.
   */
  public static BleConnector getInstance(Context context) {
    if (context != null && instance == null) {
      synchronized (BleConnector.class) {
        if (context != null && instance == null) {
          instance = new BleConnector(context);
        }
      }
    }
    return instance;
  }

  @Override
  public void execute(List<DeviceDescriptor> deviceList, UnlockListener listener, int source) {
    this.listener = listener;
    // The source argument becomes the retry budget; retryConnect shows how it counts down.
    retryCount = source;
    // Clears any payload left from an earlier attempt before the new scan starts.
    writeData = null;
    handler.post(new ScanStartTask(this, deviceList, listener, source));
  }
  
  /**
   * The error carries the descriptor's id and mac when one is given, otherwise nulls. The
   * connection is cancelled even when no listener is set.
   */
  void notifyFail(int error, DeviceDescriptor deviceDescriptor, String message) {
    String id = null;
    String mac = null;
    if (listener != null) {
      if (deviceDescriptor != null) {
        id = deviceDescriptor.getId();
        mac = deviceDescriptor.getMac();
      }
      listener.onOpenResult(error, 1, id, mac, message);
    }
    cancelConnect();
  }


  BleStateListener createConnectCallback(DeviceDescriptor desc) {
    return new AutoConnectStateListener(this, desc);
  }

  private boolean enableBluetooth(BluetoothEnableCallback clz) {
    return scanner.enableBluetooth(clz);
  }

  /**
   * Trace with retryCount 3: the first call drops it to 2, logs 1 left and returns true. The
   * second drops it to 1 and returns true, and the third returns false, so a budget of n allows
   * n-1 retries. Every call stamps lastConnectTime, even one that is refused. A positive delay
   * schedules an AutoConnectTask; otherwise an AutoReconnectTask is posted at once.
   */
  boolean retryConnect(DeviceDescriptor deviceDescriptor, BluetoothDevice device, int delay) {
    lastConnectTime = System.currentTimeMillis();
    if (retryCount <= 1) {
      return false;
    }
    else {
      retryCount--;
      LogUtil.log("重连剩余" + (retryCount - 1) + "次");
      if (delay > 0) {
        LogUtil.log("已延时");
        handler.postDelayed(new AutoConnectTask(this, deviceDescriptor), delay);
      }
      else {
        handler.post(new AutoReconnectTask(this, deviceDescriptor));
      }
      return true;
    }
  }

  final void notifyConnected(DeviceDescriptor deviceDescriptor) {
    if (listener != null) {
      listener.onOpening(deviceDescriptor.getId(), deviceDescriptor.getMac(), 1);
    }
  }

  final void notifyDisconnect(DeviceDescriptor deviceDescriptor) {
    if (listener != null) {
      // Success is reported and the openTime/openType/mac fragment is uploaded only when a
      // listener is set, but the connection is always cancelled afterwards.
      listener.onOpenSuccess(deviceDescriptor.getId(), deviceDescriptor.getMac(), 1);
      MessageUploader.getInstance(context).upload("\"openTime\":\"" + TimeUtils.now() + "\",\"openType\":\"8\",\"mac\":\""
          + MacFormatter.format(deviceDescriptor.getRawMac()) + "\",");
    }
    cancelConnect();
  }

  public void cancelConnect() {
    LogUtil.log("蓝牙被cancel");
    // Teardown goes through the handler so it runs on the main-looper thread.
    handler.post(new ConnectCancelTask(this));
  }
}

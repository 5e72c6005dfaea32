/*
 * Wraps the system BluetoothAdapter to switch Bluetooth on, run legacy LE scans and hold one GATT
 * session at a time. connect replaces the stored device, callback and GattConnection, reports
 * state 2 and arms a 6-second timer. If that timer fires, ConnectTimeoutTask closes the link and
 * reports state 3; GattEventForwarder cancels the timer once the link is up. When the adapter is
 * off, startScan switches to enableBluetooth with a LeScanStarter, and scanning then begins from
 * that callback. Timer threads, the main-looper handler and a separate stop thread all read and
 * write these shared fields.
 */
package bluetooth.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;


import java.util.Timer;
import java.util.TimerTask;
import com.selberen.esl.util.LogUtil;

/**
 * 蓝牙：
 * 1. provides method to scan for BLE devices
 * 2. provides method to connect to a GATT server
 * 3. provides methods to disconnect and clean up
 *
 */
public class BleScanner2 {
  BluetoothAdapter adapter = null;
  Context context = null;
  GattConnection gattConnection = null;
  private BluetoothStateReceiver stateReceiver = null;
  BluetoothDevice device = null;
  BleStateListener callback = null;
  ScanCallback2 scanCallback = null;

  private Handler handler = null;
  BluetoothEnableCallback enableCallback = null;
  private final int retryLimit = 3;
  private Timer timeoutTimer = null;
  private TimerTask timeoutTask = null;

  public BleScanner2(Context context) {
    this.context = context.getApplicationContext();
    this.adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    this.stateReceiver = new BluetoothStateReceiver(this);
    this.handler = new Handler(context.getMainLooper());
  }

  /**
   * 监听标准蓝牙的状态变迁
   */
  private void registerStateReceiver(Context context) {
    IntentFilter filter = new IntentFilter();
    filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
    context.registerReceiver(this.stateReceiver, filter);
  }

  final void unregisterStateReceiver(Context context) {
    try {
      // Any Throwable is swallowed, so unregistering a receiver that was never registered (Android
      // throws IllegalArgumentException there) does no harm.
      context.unregisterReceiver(this.stateReceiver);
    } catch (Throwable e) {
    }
  }



  /**
   * 返回Device
   */
  public BluetoothDevice getRemoteDevice(String deviceId) {
    return this.adapter.getRemoteDevice(deviceId);
  }

  public void connect(BluetoothDevice device, byte[] writeData, BleStateListener stateListener) {
    this.device = device;
    this.callback = stateListener;
    // The link itself is opened later on the main looper by GattConnectTask, so state 2 is
    // reported before any connection exists.
    this.gattConnection = new GattConnection(this.context, device, writeData,
        new GattEventForwarder(this, stateListener, device));
    this.gattConnection.startWrite();
    this.callback.onStateChange(device, 2);
    this.startConnectTimeout();
  }

  private void startConnectTimeout() {
    // Any running timeout is replaced. A cancelled Timer cannot schedule again, so each call makes
    // a new one.
    this.cancelTimeout();
    this.timeoutTimer = new Timer("TIMER_BLE_CONN_TIMEOUT");
    this.timeoutTask = new ConnectTimeoutTask(this);
    this.timeoutTimer.schedule(this.timeoutTask, 6000L);
  }

  public void disconnect() {
    // The connect timer is stopped first so it cannot fire against a closed link; the GATT
    // connection is then closed if one was built.
    this.cancelTimeout();
    if (this.gattConnection != null) {
      this.gattConnection.close();
    }

  }

  public void cancelTimeout() {
    if (this.timeoutTimer != null) {
      // The lock is the callback object. timeoutTimer is set only by connect, after callback has
      // been assigned and already used, so callback is non-null here. The second check stops two
      // threads from cancelling and nulling the same timer.
      synchronized (this.callback) {
        if (this.timeoutTimer != null) {
          this.timeoutTimer.purge();
          this.timeoutTimer.cancel();
          this.timeoutTimer = null;
          this.timeoutTask.cancel();
          this.timeoutTask = null;
        }
      }

    }
  }

  public boolean isEnabled() {
    return this.adapter != null?this.adapter.isEnabled():false;
  }

  /**
   * 打开蓝牙
   */
  public boolean enableBluetooth(BluetoothEnableCallback enableCallback) {
    this.enableCallback = enableCallback;
    // Returns false when there is no adapter or it is already on. Otherwise it registers for
    // ACTION_STATE_CHANGED and returns whether the adapter accepted the enable request.
    if (this.adapter != null && !this.adapter.isEnabled()) {
      this.registerStateReceiver(this.context);
      return this.adapter.enable();
    } else {
      return false;
    }
  }

  /**
   * 开启主动扫描
   */
  public boolean startScan(ScanCallback2 scanCallback) {

    // The callback is stored before any check, so stopScan targets it even when this call fails.
    this.scanCallback = scanCallback;
    if (this.adapter == null) {
      return false;
    }
    if (!isEnabled()) {
      LogUtil.debug("*********开启蓝牙_开始扫描*************");
      // The return value only says whether enabling began; the scan itself starts later from
      // LeScanStarter.
      return this.enableBluetooth(new LeScanStarter(this, scanCallback));
    }

    if (scanCallback != null) {
      LogUtil.debug("***********蓝牙已开启，开始扫描****************");
      this.adapter.startLeScan(scanCallback);
      scanCallback.onScanStarted();

      return true;
    } else {
      return false;
    }
  }

  /**
   * 结束蓝牙扫描
   */
  public void stopScan() {
    (new Thread(new ScanStopTask(this))).start();
  }

}

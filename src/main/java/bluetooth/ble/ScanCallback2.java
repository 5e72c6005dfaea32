package bluetooth.ble;

import android.bluetooth.BluetoothAdapter;

/**
 * Callback used for receiving Bluetooth device scanning result
 *
 */
public abstract class ScanCallback2 implements BluetoothAdapter.LeScanCallback {
  /**
   * Called when scan is started successfully
   */
  public abstract void onScanStarted();
}

package bluetooth.ble;

/**
 * Used by enableBluetooth to resume work once the adapter has been switched on.
 */
public interface BluetoothEnableCallback {
  void onBluetoothReady();  // Called when Bluetooth adapter becomes ready to use
}

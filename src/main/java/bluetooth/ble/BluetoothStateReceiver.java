package bluetooth.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Waits for the adapter that enableBluetooth switched on, then resumes the pending work once.
 */
class BluetoothStateReceiver extends BroadcastReceiver {
  final BleScanner2 scanner;

  BluetoothStateReceiver(BleScanner2 scanner) {
    this.scanner = scanner;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
    if (state == BluetoothAdapter.STATE_ON) {
      scanner.unregisterStateReceiver(scanner.context);
      if (scanner.enableCallback != null) {
        scanner.enableCallback.onBluetoothReady();
      }
    }
  }
}

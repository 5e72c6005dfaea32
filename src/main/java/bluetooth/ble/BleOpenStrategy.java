/*
 * Singleton BLE open strategy that runs a scan, connect and verify cycle on the main looper.
 * execute stores the listener and posts ScanStarter; its BleScanner reports to ScanResultHandler,
 * which resolves the device and calls postConnect, whose ConnectTask connects with a
 * ConnectStateListener. That listener ends the cycle through notifySuccess or notifyFailure, and
 * both post a CancelTask that disconnects the connector.
 */
package bluetooth.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import app.device.MessageUploader;
import lock.device.DeviceDescriptor;
import door.unlock.UnlockListener;
import door.unlock.util.MacFormatter;
import door.unlock.util.TimeUtils;
import door.unlock.strategy.BaseOpenStrategy;

import java.util.List;
import com.selberen.esl.util.LogUtil;

public class BleOpenStrategy extends BaseOpenStrategy {

	private static BleOpenStrategy instance;
	BleScanner2 connector = null;
	private UnlockListener listener = null;
	ScanResultListener scanHandler = null;
	Handler handler = null;
	BluetoothDevice device;
	private long lastOpenTime;

	private BleOpenStrategy(Context context) {
		super(context);
		connector = new BleScanner2(context);
		// Every task of the cycle is posted to this main-looper handler, so the tasks run in
		// posting order on one thread.
		handler = new Handler(context.getMainLooper());
		scanHandler = new ScanResultHandler(this);
	}

	BleStateListener createConnectListener(
			DeviceDescriptor descriptor) {
		return new ConnectStateListener(this, descriptor);
	}

	/**
	 * Returns the existing instance, or null when none exists and context is null; the first
	 * non-null context is kept.
	 */
	public static BleOpenStrategy getInstance(Context context) {
		if (context != null && instance == null) {
			synchronized (BleOpenStrategy.class) {
				if (context != null && instance == null) {
					instance = new BleOpenStrategy(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Reports type 1 with the descriptor's id and key, or nulls when no descriptor is known, then
	 * cancels even when no listener is set.
	 */
	void notifyFailure(int code, DeviceDescriptor descriptor, String reason) {
		if (this.listener != null) {
			String deviceId = null;
			String deviceMac = null;
			if (descriptor != null) {
				deviceId = descriptor.getId();
				deviceMac = descriptor.getKey();
			}
			this.listener.onOpenResult(code, 1, deviceId, deviceMac, reason);
		}
		cancel();
	}

	boolean tryStart(BluetoothEnableCallback callback) {
		return connector.enableBluetooth(callback);
	}

	/**
	 * Records the time and posts a ConnectTask after delay milliseconds; the result is always
	 * true.
	 */
	boolean postConnect(DeviceDescriptor descriptor,
			BluetoothDevice device, int delay) {
		lastOpenTime = System.currentTimeMillis();
		handler.postDelayed(new ConnectTask(this, device, descriptor), delay);
		return true;
	}

	void notifyScanned(DeviceDescriptor descriptor) {
		if (listener != null)
			listener.onOpening(descriptor.getId(), descriptor.getKey(), 1);
	}

	final void notifySuccess(DeviceDescriptor descriptor) {
		if (listener != null) {
			listener.onOpenSuccess(descriptor.getId(), descriptor.getKey(), 1);
			// The upload text is a comma-ended list of quoted pairs: openTime from TimeUtils.now,
			// openType 8 and the formatted MAC; it is sent only when a listener is set.
			MessageUploader.getInstance(context).upload(
					new StringBuilder()
							.append("\"openTime\":\"")
							.append(TimeUtils.now())
							.append("\",\"openType\":\"8")
							.append("\",\"mac\":\"")
							.append(MacFormatter.format(descriptor
									.getMac())).append("\",").toString());
		}
		cancel();
	}

	public void cancel() {
		LogUtil.log("蓝牙被cancel");
		handler.post(new CancelTask(this));
	}

	@Override
	public void execute(List<DeviceDescriptor> devices,
			UnlockListener listener, int mode) {
		this.listener = listener;
		handler.post(new ScanStarter(this, devices, listener, mode));
	}

}

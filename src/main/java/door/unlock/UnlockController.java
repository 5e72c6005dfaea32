/*
 * Singleton that validates an open request and picks how to carry it out. startOpen saves the
 * caller's listener and parameters, loads descriptors for the MACs, checks the location permission
 * and the open type, then dispatch asks selectStrategy for WifiOpenStrategy or StrategySelector.
 * Every strategy reports to ControllerListener, which uses the saved listener, currentParams and
 * usageCounter to finish the open, fall back through dispatch(2) or count successes. Without
 * usable BLE every type goes to WiFi.
 */
package door.unlock;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.izhihuicheng.api.lling.wifi.WifiOpenStrategy;

import app.cache.CacheManager;
import lock.device.DeviceDescriptor;
import door.unlock.util.BleUtils;
import door.unlock.util.ConfigLoader;
import com.selberen.esl.util.DeviceInfo;
import door.unlock.strategy.StrategySelector;

import java.util.List;
import com.selberen.esl.util.LogUtil;

public class UnlockController {

	private static UnlockController instance;
	private Context context = null;
	ConfigLoader sysConfig = null;
	private UnlockListener internalListener = null;
	UnlockListener listener = null;
	private List<DeviceDescriptor> devices = null;
	private String actionPrefix = null;
	private boolean bleSupported = false;
	/**
	 * Cleared by ControllerListener when an open ends.
	 */
	Boolean opening = false;
	CacheManager usageCounter = null;
	/**
	 * Success counters are stored under this prefix plus the result type, such as KEY_OD_CNT1 and
	 * KEY_OD_CNT2.
	 */
	String usageCountKey = "KEY_OD_CNT";
	OpenParams currentParams = null;

	private UnlockController(Context context) {
		if (context == null) {
			throw new NullPointerException(
					"function initConf for params:Context is null!");
		}
		this.context = context;
		internalListener = new ControllerListener(this);
		this.actionPrefix = BleUtils.getPackageName(context);
		this.sysConfig = new ConfigLoader(context);
		this.bleSupported = context.getPackageManager().hasSystemFeature(
				"android.hardware.bluetooth_le");
		// This replaces the value above: BLE counts as supported only with the feature and a
		// compatible system.
		this.bleSupported = isBleUsable();
		this.usageCounter = CacheManager.getInstance(context);
	}

	public static UnlockController getInstance(Context context) {
		if (instance == null && context != null) {
			synchronized (UnlockController.class) {
				if (instance == null && context != null) {
					instance = new UnlockController(context);
				}
			}
		}
		return instance;
	}

	private boolean isBleUsable() {
		PackageManager pm = context.getPackageManager();
		return pm.hasSystemFeature("android.hardware.bluetooth_le")
				&& isSystemCompatible();
	}

	private boolean isSupportedType(int type) {
		return type == 1 || type == 2 || type == 8 || type == 9;
	}

	private OpenStrategy selectStrategy(int openType) {
		if (!bleSupported) {
			return WifiOpenStrategy.getInstance(context);
		}

		switch (openType) {
		case 1:
			return StrategySelector.getInstance(context);
		case 9:
			// Type 9 goes to WiFi once the usage limit is exceeded.
			if (!isWithinUsageLimit()) {
				return WifiOpenStrategy.getInstance(context);
			}
			return StrategySelector.getInstance(context);
		case 8:
			// BLE only when one of the devices is of type 3 or 5
			boolean mixType = false;
			for (DeviceDescriptor desc : devices) {
				// 05 is an octal literal, equal to 5.
				if (desc.getType() == 3 || desc.getType() == 05) {
					mixType = true;
					break;
				}
			}
			return mixType ? StrategySelector.getInstance(context) : WifiOpenStrategy
					.getInstance(context);
		default:
			return WifiOpenStrategy.getInstance(context);
		}

	}

	/**
	 * Blocks BLE only on samsung devices reporting OS version 4.1.2, 4.2.1 or 4.2.2; an empty
	 * brand or version counts as compatible.
	 */
	private boolean isSystemCompatible() {
		String ver = DeviceInfo.getOsVersion();
		String brand = DeviceInfo.getBrand();
		if (TextUtils.isEmpty(brand)) {
			return true;
		}
		if (brand.trim().equals("samsung")) {
			if (TextUtils.isEmpty(ver)) {
				return true;
			}
			return !("4.1.2".equals(ver) || "4.2.2".equals(ver) || "4.2.1"
					.equals(ver));
		}
		return true;
	}

	/**
	 * Uses the devices loaded by the last startOpen; ControllerListener also calls it with 2 to
	 * retry over WiFi, since type 2 reaches the default case.
	 */
	final void dispatch(int type) {
		selectStrategy(type).execute(devices, type, internalListener);
	}

	/**
	 * Within limit while both counts are at most 50, or while WiFi leads BLE by at most 50: with
	 * 80 WiFi and 20 BLE, 80 exceeds 50 and the gap is 60, so type 9 falls back to WiFi.
	 */
	private boolean isWithinUsageLimit() {
		int total = 50;
		int wifiCount = usageCounter.getInt(usageCountKey + 2, 0);
		int bleCount = usageCounter.getInt(usageCountKey + 1, 0);
		LogUtil.log("wifiUsedCount=" + wifiCount + ",bleUsedCount="
				+ bleCount);
		return (wifiCount <= total && bleCount <= total)
				|| ((wifiCount - bleCount) <= total);
	}

	public synchronized void startOpen(OpenParams oParams, UnlockListener listener) {

		String sysVer = DeviceInfo.getOsVersion();
		String sysModel = DeviceInfo.getModel();
		String sysBrand = DeviceInfo.getBrand();

		LogUtil.log("sysVersion:" + sysVer);
		LogUtil.log("sysModel:" + sysModel);
		LogUtil.log("sysBrand:" + sysBrand);

		// Listener and params are saved before validation, so even a null request replaces the
		// previous ones.
		this.listener = listener;
		this.currentParams = oParams;

		if (oParams == null) {
			BleUtils.sendAction(context, this.actionPrefix
					+ ".act.LLING_KEYS_NOFOUND_VERIFY_ERROR", null);
			return;
		}

		devices = this.sysConfig.loadDevices(oParams.getMacs(), true);

		// From API 23, a missing coarse location permission ends the open with code 6.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (context.getPackageManager().checkPermission(
					"android.permission.ACCESS_COARSE_LOCATION",
					BleUtils.getPackageName(context)) != PackageManager.PERMISSION_GRANTED) {
				this.internalListener.onOpenResult(6, oParams.getType(),
						null, null, null);
				Log.i("BORTURN1", "check permission faild:6");
				return;
			}
		}

		// Any type other than 1, 2, 8 or 9 ends with a broadcast action instead of a listener
		// callback.
		if (!isSupportedType(oParams.getType())) {
			BleUtils.sendAction(
					context,
					this.actionPrefix
							+ ".act.OPEN_NOFOUND_OPERATOR_ERROR", null); // 不支持的开门类型
			return;
		}

		dispatch(oParams.getType());
	}

}

/*
 * Process-wide singleton that drives the phone's Wi-Fi for the door screen. enableWifi must run
 * first, since it fetches the WifiManager the other methods use. connect then finds or adds a
 * configuration for an access point and switches to it, recording the ids it added so
 * removeAddedNetworks can delete them later. A registered WifiStateReceiver turns system
 * broadcasts into WifiCallback events: scan results become AccessPoint lists scored from signal
 * strength, and a finished connection is reported only while a connect is pending. setCallback
 * must be called before broadcasts arrive, as the receiver calls the callback directly.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WifiAdmin {

	private static WifiAdmin instance;

	/**
	 * Wifi 信号强度转换为 0 到 star 之间的分值
	 */
	public static float rssiToScore(final int rssi, float star) {
		// Readings at or below -100 dBm score 0, and readings at or above -55 dBm score the full
		// star value.
		if (rssi <= RSSI_STRENGTH_BAD) {
			return 0;
		} else if (rssi >= RSSI_STRENGTH_GOOD) {
			return star;
		} else {
			// Linear in between: for rssi -70 and star 5, (-70 + 100) * 5 / 45 = 150 / 45 ≈ 3.33;
			// at -55 the formula also gives 45 * 5 / 45 = 5, so both ends meet.
			return (rssi + 100) * star / 45;
		}
	}

	/**
	 * Lazily creates the one instance; synchronized so two threads cannot each create one.
	 */
	public static synchronized WifiAdmin getInstance() {
		if (instance == null) {
			instance = new WifiAdmin();
		}

		return instance;
	}

	/**
	 * Signal strength relative in RSSI.
	 */
	// 弱
	public static final int RSSI_STRENGTH_BAD = -100;
	// 好
	public static final int RSSI_STRENGTH_GOOD = -55;

	/**
	 * Null until enableWifi runs. getConfiguredNetworks and getAccessPoints return null then,
	 * while connect, isConnectedTo, removeAddedNetworks and startScan need it set.
	 */
	private WifiManager wifiManager;

	private List<AccessPoint> accessPoints;

	private WifiStateReceiver receiver;

	private WifiCallback callback;

	/**
	 * Id that connect switches to: either the matching saved configuration's id or the id
	 * addNetwork returned.
	 */
	private int lastNetworkId;

	/**
	 * Holds the id of every network that connect added itself. Networks that were already saved
	 * are left out.
	 */
	private List<Integer> addedNetworkIds = new ArrayList<>();

	/**
	 * Set by connect and cleared when the receiver sees the connection complete, so
	 * onNetWorkStateCallBack fires once per connect and not while no connect is pending.
	 */
	private boolean connecting = false;

	/**
	 * Holder for one scanned network. networkId is set only when a saved configuration matches the
	 * SSID; otherwise it stays 0.
	 */
	public class AccessPoint {

		private String ssid;
		private String capabilities;
		private String password;
		private String bssid;
		private int networkId;
		private float signal;

		public String getCapabilities() {
			return capabilities;
		}

		public void setSignal(float signal) {
			this.signal = signal;
		}

		public void setNetworkId(int networkId) {
			this.networkId = networkId;
		}

		public void setBssid(String bssid) {
			this.bssid = bssid;
		}

		public String getPassword() {
			return password;
		}

		public void setCapabilities(String capabilities) {
			this.capabilities = capabilities;
		}

		public float getSignal() {
			return signal;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public String getSsid() {
			return ssid;
		}

		public void setSsid(String ssid) {
			this.ssid = ssid;
		}

	}

	public List<WifiConfiguration> getConfiguredNetworks() {
		if (wifiManager == null) {
			return null;
		}

		return wifiManager.getConfiguredNetworks();
	}

	/**
	 * 开启WIFI
	 */
	public void enableWifi(Context context) {
		// Uses the application context so the manager is not tied to the calling activity.
		wifiManager = (WifiManager) context.getApplicationContext().getSystemService(
				Context.WIFI_SERVICE);
		if (!wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(true);
		}

		// Only a warning: the method goes on whether or not location is enabled.
		if (!isLocationEnabled(context)) {
			Toast.makeText(context, "需要打开位置开关才可以搜索到WIFI设备", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 向指定的AP发起连接
	 */
	public void connect(AccessPoint accessPoint) {

		boolean isSaved = false;

		List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
		if (existingConfigs != null) {
			for (WifiConfiguration existingConfig : existingConfigs) {
				// Saved configurations hold the SSID in double quotes, so the plain SSID is
				// wrapped before comparing. The first match is reused and is not put in
				// addedNetworkIds.
				if (existingConfig.SSID.equals("\"" + accessPoint.getSsid() + "\"")) {
					lastNetworkId = existingConfig.networkId;
					isSaved = true;
					break;
				}
			}
		}

		if (!isSaved) {
			accessPoint.setPassword("YOUR_WIFI_PASSWORD");

			// A new configuration is built and added, and its id is recorded so
			// removeAddedNetworks can delete it after the door opens.
			WifiConfiguration configuration = createConfiguration(accessPoint);
			lastNetworkId = wifiManager.addNetwork(configuration);
			addedNetworkIds.add(lastNetworkId);
		}

		// Disconnecting first and enabling with disableOthers set to true makes the system move to
		// this network.
		wifiManager.disconnect();
		wifiManager.enableNetwork(lastNetworkId, true);

		connecting = true;
	}

	//删除之前添加的网络
	public void removeAddedNetworks() {
		// Each id gets up to 11 removal attempts, the first plus 10 retries; saveConfiguration
		// runs only after a removal succeeded.
		for (Integer networkId : addedNetworkIds) {
			boolean isSuccess = wifiManager.removeNetwork(networkId);
			if (!isSuccess){
				for (int i = 0; !isSuccess && i < 10; i++){
					isSuccess = wifiManager.removeNetwork(networkId);
				}
			}
			if (isSuccess){
				wifiManager.saveConfiguration();
			}
		}
	}

	public void setCallback(WifiCallback callback) {
		this.callback = callback;
	}

	/**
	 * 构建要连接wifi的相关配置
	 */
	public WifiConfiguration createConfiguration(AccessPoint info) {
		String ssid = info.getSsid();
		WifiConfiguration config = new WifiConfiguration();
		// The SSID is quoted, as WifiConfiguration expects for a plain-text name.
		config.SSID = "\"" + ssid + "\"";

		String capabilities = info.getCapabilities();
		String password = info.getPassword();

		// Capabilities are matched case-insensitively, with WEP checked before WPA. A WPA2 entry
		// also contains "wpa" and takes the pre-shared-key branch; anything else is set up as an
		// open network.
		if (capabilities.toLowerCase().contains("wep")) {

			// Check the correct length of wep pwd
			int length = password.length();
			// A key of 10, 26 or 58 hex digits is passed bare as hex; any other key is quoted so
			// it is read as text. For example a 10-digit 0-9A-F key stays bare, while a 5-letter
			// key becomes quoted.
			if ((length == 10 || length == 26 || length == 58)
					&& password.matches("[0-9A-Fa-f]*")) {
				config.wepKeys[0] = password;
			} else {
				config.wepKeys[0] = '"' + password + '"';
			}

			// Allows both shared and open authentication with no key management; key index 0
			// selects the key placed in wepKeys[0].
			config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
			config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			config.wepTxKeyIndex = 0;

		} else if (capabilities.toLowerCase().contains("wpa")) {
			// The passphrase is quoted so it is read as text and not as a hex key.
			config.preSharedKey = "\"" + password + "\"";
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
		} else {
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		}
		return config;
	}

	/**
	 * 判断位置服务是否开启
	 */
	public boolean isLocationEnabled(Context context) {
		// From KitKat on, the single LOCATION_MODE setting is read, and a missing setting counts
		// as off.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			int locationMode = Settings.Secure.LOCATION_MODE_OFF;
			try {
				locationMode = Settings.Secure.getInt( context.getContentResolver(), Settings.Secure.LOCATION_MODE );
			} catch (Settings.SettingNotFoundException e) {
				e.printStackTrace();
				return false;
			}
			return locationMode != Settings.Secure.LOCATION_MODE_OFF;
		}
		else {
			// Older releases read the list of allowed providers, where any non-empty value counts
			// as enabled.
			String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED );
			return !TextUtils.isEmpty(locationProviders);
		}
	}

	public List<AccessPoint> getAccessPoints() {

		if (null == wifiManager){
			return null;
		}

		List<ScanResult> scanResult = wifiManager.getScanResults();

		if (scanResult != null && scanResult.size() > 0) {
			List<AccessPoint> filterSelRes = new ArrayList<>();

			for (ScanResult result : scanResult) {

				// scanResult 过滤
				if (TextUtils.isEmpty(result.SSID)) {
					// Entries with an empty SSID are dropped, so nameless networks never reach the
					// list.
					continue;
				}

				AccessPoint point = new AccessPoint();
				point.setSsid(result.SSID);
				point.setBssid(result.BSSID);
				point.setCapabilities(result.capabilities);

				// 信号强度换算为百分比，按美国格式处理小数点
				try {
					// Example: level -70 scores 3.33 of 5; divided by 5 that is 0.6667, formatted
					// as "0.67", and parsed then multiplied by 100 it gives 67.
					float c = rssiToScore(result.level, 5);
					double d = c;
					d = d / 5;
					DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
					// US symbols keep the decimal separator a dot for the parse below.
					String value = df.format(d);
					point.setSignal((float) Double.parseDouble(value) * 100);
				} catch (Exception e) {
					// If formatting fails, the signal stays 0 and the point is still listed.
					e.printStackTrace();
				}

				int networkId = findNetworkId(point);
				// A result of -1 means no saved configuration matches, and the networkId is left
				// at 0.
				if (networkId > -1) {
					point.setNetworkId(networkId);
				}
				filterSelRes.add(point);
			}

			return filterSelRes;
		} else {
			// An empty or null result starts a new scan and returns null; fresh results arrive
			// later through SCAN_RESULTS_AVAILABLE_ACTION in the receiver.
			wifiManager.startScan();
		}

		return null;

	}

	//注册广播
	public void registerWifiReceiver(Context context) {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
		intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
		// The receiver is kept in a field so unregisterWifiReceiver can remove it; each call
		// replaces that field.
		receiver = new WifiStateReceiver();
		context.registerReceiver(receiver, intentFilter);
	}

	public class WifiStateReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			String action = intent.getAction();
			switch (action){
				case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
					Log.w("TAG","SCAN_RESULTS_AVAILABLE_ACTION----扫描结果");
					// EXTRA_RESULTS_UPDATED defaults to true, so a broadcast without it counts as
					// fresh results. getAccessPoints may return null here, and that null is passed
					// on to the callback as it is.
					if (intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, true)) {
						accessPoints = getAccessPoints();
						callback.onScanResultsCallBack(accessPoints);
					}
					break;
				case WifiManager.WIFI_STATE_CHANGED_ACTION:
					intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
							WifiManager.WIFI_STATE_DISABLED);
					break;
				case WifiManager.NETWORK_STATE_CHANGED_ACTION:
					Log.w("TAG", "NETWORK_STATE_CHANGED_ACTION----状态变化");
					NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
					if (info != null) {
						NetworkInfo.DetailedState state = info.getDetailedState();
						// Only a fully CONNECTED state with a WifiInfo extra counts, and only
						// while connect is pending. connecting is cleared before the callback, so
						// a repeated broadcast does not report the connection twice.
						if (info.isConnectedOrConnecting() && info.isConnected() && state.compareTo(NetworkInfo.DetailedState.CONNECTED) == 0) {

							WifiInfo wifiInfo = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
							if (wifiInfo != null && connecting) {
								Log.w("TAG", "NETWORK_STATE_CHANGED_ACTION----连接成功");
								connecting = false;
								callback.onNetWorkStateCallBack(wifiInfo);
							}
						}

					}
					break;
				case WifiManager.SUPPLICANT_STATE_CHANGED_ACTION:

					Log.w("TAG", "SUPPLICANT_STATE_CHANGED_ACTION----连接变化");
					// EXTRA_SUPPLICANT_ERROR defaults to 0, so only an explicit
					// ERROR_AUTHENTICATING is reported as a wrong password.
					int result = intent.getIntExtra (WifiManager.EXTRA_SUPPLICANT_ERROR, 0);
				    if (WifiManager.ERROR_AUTHENTICATING == result) {
						Log.w("TAG", "SUPPLICANT_STATE_CHANGED_ACTION----密码错误");
						callback.onSupplicantStateCallBack();//密码错误
					}
					break;

				default:
					break;
			}

		}

	}

	//判断是否连接到指定wifi
	public boolean isConnectedTo(AccessPoint accessPoint) {
		WifiInfo wi = wifiManager.getConnectionInfo();
		String ssid = wi.getSSID();
		// The connection info gives the SSID in quotes, so the name is wrapped the same way; the
		// result is false when a different network or none is connected.
		if (ssid.equals("\"" + accessPoint.ssid + "\"")) {
			return true;
		}
		return false;
	}

	/**
	 * 检查是否已经连接过wifi
	 */
	public int findNetworkId(AccessPoint accessPoint) {
		List<WifiConfiguration> existingConfigs = getConfiguredNetworks();
		if (existingConfigs != null && existingConfigs.size() > 0) {
			for (WifiConfiguration existingConfig : existingConfigs) {
				// Unlike connect, this strips every quote from the saved SSID and trims it before
				// comparing, then returns the first match's id, or -1 if none matches.
				String configSSID = existingConfig.SSID.replace("\"", "").trim();
				if (configSSID.equals(accessPoint.getSsid())) {
					return existingConfig.networkId;
				}
			}
		}

		return -1;
	}

	public void unregisterWifiReceiver(Context context) {
		context.unregisterReceiver(receiver);
	}

	public void startScan() {
		wifiManager.startScan();
	}
}

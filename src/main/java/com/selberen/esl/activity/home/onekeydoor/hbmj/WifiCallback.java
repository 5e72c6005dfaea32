/*
 * Events WifiAdmin's receiver delivers: a finished connection, new scan results, and an
 * authentication error.
 */
package com.selberen.esl.activity.home.onekeydoor.hbmj;

import android.net.wifi.WifiInfo;

import java.util.List;

public interface WifiCallback {
	void onNetWorkStateCallBack(WifiInfo wifiInfo);

	void onScanResultsCallBack(List<WifiAdmin.AccessPoint> accessPoints);
	void onSupplicantStateCallBack();
}

/*
 * Reads device facts: brand, model and OS release from Build, the telephony device ID, and the
 * app's own package name through PackageManager.
 */
package com.selberen.esl.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * 功能描述： 获取手机设备信息
 */
public class DeviceInfo {
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机DeviceId
     */
    public static String getDeviceId(Context context) {
        String deviceID = null;
        // Returns null when the telephony service is absent. getDeviceId itself needs the
        // READ_PHONE_STATE permission and throws a SecurityException without it.
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            deviceID = telephonyManager.getDeviceId();
        }
        else
        {
            deviceID = null;
        }
        return deviceID;
    }

    /**
     * 获取手机型号
     */
    public static String getModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取应用程序包名
     */
    synchronized public static String getAppPackageName(Context context) {
        String packageName = "";
        try {
            // Looks up this app's own package with flags 0. Any exception, such as the package not
            // being found, returns null instead of the initial empty string.
            PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return packageName;
    }

    /**
     * 获取系统版本
     */
    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

}

package com.selberen.esl.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * 功能描述： 定位开关
 */
public class LocationUtil {

    /**
     * GPS或网络定位任一开启即为true
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}

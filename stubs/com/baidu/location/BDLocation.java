/*
 * Stand-in for the Baidu location SDK (not served by Maven Central): one position fix.
 */
package com.baidu.location;

public class BDLocation {
    public static final int TypeServerError = 167;
    static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String addrStr;
    private final float radius;

    BDLocation(int locType, double latitude, double longitude, String addrStr, float radius) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
        this.radius = radius;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public float getRadius() {
        return radius;
    }
}

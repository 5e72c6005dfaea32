/*
 * Stand-in for the Baidu map SDK (not served by Maven Central; no map service can be had here):
 * a marker's picture, by resource id.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public void recycle() {
    }
}

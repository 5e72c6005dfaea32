/*
 * Stand-in for the Baidu map SDK (not served by Maven Central; no map service can be had here):
 * makes marker pictures.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}

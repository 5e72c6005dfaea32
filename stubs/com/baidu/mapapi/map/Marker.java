/*
 * Stand-in for the Baidu map SDK (not served by Maven Central; no map service can be had here):
 * a point marked on the map.
 */
package com.baidu.mapapi.map;

public class Marker extends Overlay {
    Marker(int zIndex) {
        super(zIndex);
    }

    public int getZIndex() {
        return zIndex;
    }
}

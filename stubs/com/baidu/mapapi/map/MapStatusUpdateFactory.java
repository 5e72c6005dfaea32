/*
 * Stand-in for the Baidu map SDK (not served by Maven Central; no map service can be had here):
 * makes status changes.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}

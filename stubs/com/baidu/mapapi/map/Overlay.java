/*
 * Stand-in for the Baidu map SDK (not served by Maven Central; no map service can be had here):
 * something drawn on the map.
 */
package com.baidu.mapapi.map;

public class Overlay {
    final int zIndex;

    Overlay(int zIndex) {
        this.zIndex = zIndex;
    }
}

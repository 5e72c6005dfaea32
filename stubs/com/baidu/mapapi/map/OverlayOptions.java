/*
 * Stand-in for the Baidu map SDK (not served by Maven Central; no map service can be had here):
 * what an overlay is made from.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create();
}

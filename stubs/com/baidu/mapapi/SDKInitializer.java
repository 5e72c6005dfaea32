/*
 * Stand-in for the Baidu map SDK (not served by Maven Central; no map service can be had here):
 * nothing to set up.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}

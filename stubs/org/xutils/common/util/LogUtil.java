/*
 * Stand-in for the xUtils3 library (not served by Maven Central):
 * debug logging.
 */
package org.xutils.common.util;

import android.util.Log;

public class LogUtil {
    public static void d(String message) {
        Log.d("xUtils", message);
    }
}

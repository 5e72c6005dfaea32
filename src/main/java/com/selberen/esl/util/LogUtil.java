package com.selberen.esl.util;

import android.util.Log;

/**
 * The app's log output: writes to Android's log while isDebug is set (ESLApplication sets it
 * from the build's debuggable flag).
 */
public class LogUtil {

    private static final String TAG = "ESL";

    public static boolean isDebug = true;

    public static void log(Object message) {
        log(TAG, message);
    }

    public static void log(String tag, Object message) {
        if (isDebug) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void d(Object message) {
        if (isDebug) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void debug(Object message) {
        d(message);
    }
}

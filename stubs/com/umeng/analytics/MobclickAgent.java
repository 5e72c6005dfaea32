/*
 * Stand-in for the Umeng analytics SDK (not served by Maven Central; no analytics service can be
 * had here): records nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onProfileSignIn(String userId) {
    }
}

/*
 * Stand-in for the Tencent QQ SDK com.tencent.tauth (not served by Maven Central; QQ sign-in and
 * share can not be had here):
 * no QQ request can be made, so each result handed back reports "QQ unavailable".
 */
package com.tencent.tauth;

import android.content.Context;
import android.content.Intent;

public class Tencent {
    private static UiError unavailable() {
        return new UiError(-1, "QQ unavailable", null);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener != null) {
            listener.onError(unavailable());
        }
        return false;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return handleResultData(data, listener);
    }
}

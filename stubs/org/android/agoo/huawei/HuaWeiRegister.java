/*
 * Stand-in for Umeng's Huawei push register (not served by Maven Central; no push service can be
 * had here): registers nothing.
 */
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {
    public static void register(Context context) {
    }
}

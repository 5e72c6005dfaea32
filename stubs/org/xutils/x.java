/*
 * Stand-in for the xUtils3 library (not served by Maven Central):
 * its entry point; HTTP downloads go through the served OkHttp.
 */
package org.xutils;

import android.app.Application;

import org.xutils.http.HttpManager;

public final class x {
    private static final HttpManager HTTP = new HttpManager();

    public static HttpManager http() {
        return HTTP;
    }

    public static class Ext {
        public static void init(Application app) {
        }
    }
}

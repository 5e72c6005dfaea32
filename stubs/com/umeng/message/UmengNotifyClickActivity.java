/*
 * Stand-in for the Umeng push SDK (not served by Maven Central; no push service can be had here):
 * the activity a push notification opens; with no push service, no message arrives.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

public class UmengNotifyClickActivity extends Activity {
    public void onMessage(Intent intent) {
    }
}

/*
 * Volley error handler for the install statistics request: it sets the firstInstall preference to
 * true and logs the parsed error at debug level.
 */
package com.selberen.esl.activity;

import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class InstallStatErrorListener implements com.android.volley.Response.ErrorListener {
    final MainActivity activity;

    InstallStatErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.sp.edit().putBoolean("firstInstall",true).apply();
        Logger.d("安装统计失败:" + activity.parseError(volleyError));
    }
}

/*
 * Handles a failed install-statistics request: it stores true under the firstInstall key in the
 * activity's shared preferences and logs the parsed error text.
 */
package com.selberen.esl.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.orhanobut.logger.Logger;

class InstallStatsErrorListener implements Response.ErrorListener {
    final MainActivityNew activity;

    InstallStatsErrorListener(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.sp.edit().putBoolean("firstInstall", true).apply();
        Logger.d((Object) ("安装统计失败:" + activity.parseError(error)));
    }
}

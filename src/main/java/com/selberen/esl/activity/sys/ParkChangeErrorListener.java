/*
 * Handles a failed park-switch request from SearchParkActivityOld. It shows a failure toast, logs
 * the parsed error, and still broadcasts the local "com.selberen.esl.sys.parkChange" action.
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class ParkChangeErrorListener implements Response.ErrorListener{
    final SearchParkActivityOld parkActivity;

    ParkChangeErrorListener(SearchParkActivityOld parkActivity) {
        this.parkActivity = parkActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        parkActivity.showToast("小区切换失败");
        Logger.d((Object) ("小区切换失败:" + parkActivity.parseError(error)));
        // The broadcast carries no extras and uses the same action as RoleSwitchListener's success
        // path, so the intent alone can't tell the two apart.
        Intent intent = new Intent();
        intent.setAction("com.selberen.esl.sys.parkChange");
        LocalBroadcastManager.getInstance(parkActivity.context).sendBroadcast(intent);
    }
}

/*
 * When the door-list request for OpenDoorNew3Activity fails, only a debug log line is written.
 * This listener changes neither the stored door list nor the screen.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.orhanobut.logger.Logger;

class DoorListNew3ErrorListener implements Response.ErrorListener {
    final OpenDoorNew3Activity activity;

    DoorListNew3ErrorListener(OpenDoorNew3Activity openDoorNew3Activity) {
        this.activity = openDoorNew3Activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Logger.d((Object) "获取门禁列表失败！");
    }
}

/*
 * When the door-list request for OpenDoorNew2Activity fails, only a debug log line is written.
 * This listener changes neither the stored door list nor the screen.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.orhanobut.logger.Logger;

class DoorListErrorListener implements Response.ErrorListener {
    final OpenDoorNew2Activity activity;

    DoorListErrorListener(OpenDoorNew2Activity openDoorNew2Activity) {
        this.activity = openDoorNew2Activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Logger.d((Object) "获取门禁列表失败！");
    }
}

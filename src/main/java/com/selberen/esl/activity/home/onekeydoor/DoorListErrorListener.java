package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import d.h.a.e_2;

/**
 * A network error here is only logged. No message is shown and the loading indicator is left as it
 * is.
 */
class DoorListErrorListener implements Response.ErrorListener {
    final OpenDoorNew2Activity activity;

    DoorListErrorListener(OpenDoorNew2Activity openDoorNew2Activity) {
        this.activity = openDoorNew2Activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        e_2.a((Object) "获取门禁列表失败！");
    }
}

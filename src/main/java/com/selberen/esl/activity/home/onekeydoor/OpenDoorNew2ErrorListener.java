package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a network error, shows the parsed error and hides the loading indicator.
 */
class OpenDoorNew2ErrorListener implements Response.ErrorListener {
    final OpenDoorNew2Activity activity;

    OpenDoorNew2ErrorListener(OpenDoorNew2Activity tOpenDoorNew2Activity) {
        this.activity = tOpenDoorNew2Activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.showToast(activity.parseError(volleyError));
        activity.hideLoading();
    }
}

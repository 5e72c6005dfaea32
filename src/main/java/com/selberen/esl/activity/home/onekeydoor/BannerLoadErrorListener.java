/*
 * When the banner request fails, the parsed network error is shown as a toast and the loading
 * indicator of OpenDoorNew2Activity is hidden.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BannerLoadErrorListener implements Response.ErrorListener {
    final OpenDoorNew2Activity activity;

    BannerLoadErrorListener(OpenDoorNew2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.showToast(activity.parseError(volleyError));
        activity.hideLoading();
    }
}

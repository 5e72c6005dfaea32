/*
 * Volley error callback for ParkDoorListActivity's open-door request. It toasts the message
 * parseError builds from the failure, then hides the loading indicator.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OpenDoorErrorListener implements Response.ErrorListener {
    final ParkDoorListActivity activity;

    OpenDoorErrorListener(ParkDoorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}

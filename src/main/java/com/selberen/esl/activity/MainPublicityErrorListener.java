/*
 * Volley error handler that toasts the parsed error and then opens PublicityActivity, the same
 * screen MainParkDoorResponseListener opens for an empty door list or a non-zero status.
 */
package com.selberen.esl.activity;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.selberen.esl.activity.home.onekeydoor.PublicityActivity;

class MainPublicityErrorListener implements com.android.volley.Response.ErrorListener {
    final MainActivity activity;

    MainPublicityErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.showToast(activity.parseError(volleyError));
        Intent intent = new Intent(activity.context, PublicityActivity.class);
        activity.startActivity(intent);
    }
}

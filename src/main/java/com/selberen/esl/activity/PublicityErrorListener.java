/*
 * Network error handler that shows the parsed error as a toast and then opens PublicityActivity,
 * the same screen ParkDoorResponseListener opens for an empty result or a non-zero status.
 */
package com.selberen.esl.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.activity.home.onekeydoor.PublicityActivity;

class PublicityErrorListener implements Response.ErrorListener {
    final MainActivityNew activity;

    PublicityErrorListener(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        Intent intent = new Intent(activity.context, PublicityActivity.class);
        activity.startActivity(intent);
    }
}

/*
 * Volley error callback for the add screen: turns the VolleyError into text with the activity's
 * parseError, shows it as a toast, then hides the loading indicator.
 */
package com.selberen.esl.activity.home.steward;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StewardAddErrorListener implements Response.ErrorListener {
    final StewardAddActivity activity;

    StewardAddErrorListener(StewardAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

/*
 * Reports a failed add request: the activity's parseError turns the VolleyError into text, which
 * is shown as a toast before the loading indicator is hidden.
 */
package com.selberen.esl.activity.home.steward;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StewardAddVolleyErrorListener implements Response.ErrorListener {
    final StewardAddActivity activity;

    StewardAddVolleyErrorListener(StewardAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

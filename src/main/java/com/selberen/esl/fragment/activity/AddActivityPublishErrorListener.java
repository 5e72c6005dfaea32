/*
 * Handles a failed publish request from Volley. The activity turns the error into text and shows
 * it as a toast, then hides its loading indicator.
 */
package com.selberen.esl.fragment.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddActivityPublishErrorListener implements Response.ErrorListener {
    final AddActivityActivity activity;

    AddActivityPublishErrorListener(AddActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

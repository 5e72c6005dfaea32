/*
 * Handles a failed image upload request. The activity converts the Volley error into text and
 * shows it as a toast, then hides the loading indicator.
 */
package com.selberen.esl.fragment.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddActivityUploadErrorListener implements Response.ErrorListener {
    final AddActivityActivity activity;

    AddActivityUploadErrorListener(AddActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

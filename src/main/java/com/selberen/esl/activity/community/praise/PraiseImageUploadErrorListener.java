/*
 * Handles a failed image upload on the praise form: toasts the parsed Volley error and hides the
 * loading indicator, so the praise commit is never sent.
 */
package com.selberen.esl.activity.community.praise;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PraiseImageUploadErrorListener implements Response.ErrorListener {
    private final PraiseAddActivity activity;

    PraiseImageUploadErrorListener(PraiseAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

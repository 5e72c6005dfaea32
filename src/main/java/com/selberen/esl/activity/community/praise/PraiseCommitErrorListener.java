/*
 * Handles a failed praise-creation commit request: shows the parsed Volley error as a toast on
 * PraiseAddActivity, then hides its loading indicator so the user can try again.
 */
package com.selberen.esl.activity.community.praise;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PraiseCommitErrorListener implements Response.ErrorListener {
    private final PraiseAddActivity activity;

    PraiseCommitErrorListener(PraiseAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

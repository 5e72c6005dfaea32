/*
 * Error callback for the detail screen's comment request: the parsed VolleyError text is shown as
 * a toast and the loading indicator is hidden; nothing else changes.
 */
package com.selberen.esl.activity.home.steward;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StewardDetailCommentErrorListener implements Response.ErrorListener {
    final StewardDetailActivity activity;

    StewardDetailCommentErrorListener(StewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

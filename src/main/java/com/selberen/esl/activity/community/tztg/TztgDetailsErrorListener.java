/*
 * Handles a failed notice-detail request for TztgDetailsActivity by toasting the parsed Volley
 * error and hiding the loading indicator.
 */
package com.selberen.esl.activity.community.tztg;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TztgDetailsErrorListener implements Response.ErrorListener {
    private final TztgDetailsActivity activity;

    TztgDetailsErrorListener(TztgDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

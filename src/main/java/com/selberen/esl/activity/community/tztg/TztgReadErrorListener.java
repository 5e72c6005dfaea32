/*
 * Handles a failed mark-as-read request for TztgDetailsActivity by toasting and logging the parsed
 * Volley error. isRead stays false, so no result code is set on exit.
 */
package com.selberen.esl.activity.community.tztg;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


class TztgReadErrorListener implements Response.ErrorListener {
    private final TztgDetailsActivity activity;

    TztgReadErrorListener(TztgDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        LogUtil.log("Error:" + activity.parseError(error));
    }
}

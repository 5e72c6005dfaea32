/*
 * Handles a failed statistics request for VoteTJActivity by turning the Volley error into a
 * message with the activity's parseError, showing it as a toast, then hiding the loading
 * indicator.
 */
package com.selberen.esl.activity.community.vote;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VoteStatsErrorListener implements Response.ErrorListener {
    final VoteTJActivity activity;

    VoteStatsErrorListener(VoteTJActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.showToast(this.activity.parseError(volleyError));
        this.activity.hideLoading();
    }
}

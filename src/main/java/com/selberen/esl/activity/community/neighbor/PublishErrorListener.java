/*
 * Handles a failed post submission in NeighborAddActivity: it shows the parsed error, hides
 * loading, and re-enables the add button for another attempt.
 */
package com.selberen.esl.activity.community.neighbor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PublishErrorListener implements Response.ErrorListener {
    final NeighborAddActivity activity;

    PublishErrorListener(NeighborAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
        activity.bAdd.setClickable(true);
    }
}

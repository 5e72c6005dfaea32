/*
 * Handles a failed detail request on NeighborDetailActivity by showing the message parsed from the
 * Volley error as a toast, then hiding the loading indicator.
 */
package com.selberen.esl.activity.community.neighbor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DetailErrorListener implements Response.ErrorListener {
    final NeighborDetailActivity activity;

    DetailErrorListener(NeighborDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

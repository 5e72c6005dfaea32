/*
 * Volley error callback for the reply request from NeighborDetailActivity: it shows the parsed
 * error message as a toast, then hides the loading dialog.
 */
package com.selberen.esl.activity.community.neighbor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReplyErrorListener implements Response.ErrorListener {
    final NeighborDetailActivity activity;

    ReplyErrorListener(NeighborDetailActivity neighborDetailActivity) {
        this.activity = neighborDetailActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.showToast(this.activity.parseError(volleyError));
        this.activity.hideLoading();
    }
}

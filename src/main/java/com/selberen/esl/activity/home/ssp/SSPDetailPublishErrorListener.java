/*
 * Reports a failed publish request for SSPDetailActivity: parseError turns the error into text,
 * which is shown as a toast, and then the loading indicator is hidden.
 */
package com.selberen.esl.activity.home.ssp;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SSPDetailPublishErrorListener implements Response.ErrorListener {

    final SSPDetailActivity activity;

    SSPDetailPublishErrorListener(SSPDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

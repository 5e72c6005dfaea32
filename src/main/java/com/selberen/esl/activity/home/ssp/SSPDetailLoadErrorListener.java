/*
 * Reports a failed load request for SSPDetailActivity by toasting the message built by parseError,
 * then hiding the loading indicator.
 */
package com.selberen.esl.activity.home.ssp;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SSPDetailLoadErrorListener implements Response.ErrorListener {

    final SSPDetailActivity activity;

    SSPDetailLoadErrorListener(SSPDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

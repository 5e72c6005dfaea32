/*
 * Handles a failed park request for LaunchActivity: the VolleyError is ignored and startMain is
 * called, the same end as the success path.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LaunchParkErrorListener implements Response.ErrorListener {
    final LaunchActivity activity;

    LaunchParkErrorListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.startMain();
    }
}

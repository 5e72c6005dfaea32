package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CopyrightErrorListener implements Response.ErrorListener {

    final CopyrightActivity activity;

    CopyrightErrorListener(CopyrightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The activity's own parseError turns the error into the toast text, and the screen stays
        // open.
        activity.showToast(activity.parseError(error));
    }
}

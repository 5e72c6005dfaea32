package com.selberen.esl.activity.community.research;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import vendor.logger.core.Logger;

/**
 * Generic error callback. It toasts and logs the parsed error but changes no views and leaves
 * loading untouched.
 */
class ResearchErrorListener implements Response.ErrorListener {
    private final ResearchActivity activity;

    ResearchErrorListener(ResearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        Logger.print("Error:" + activity.parseError(error));
    }
}

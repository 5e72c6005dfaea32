/*
 * Handles a failed submit from ResearchDetailActivity by toasting the parsed Volley error and
 * hiding the loading indicator. The activity is left open.
 */
package com.selberen.esl.activity.community.research;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ResearchSubmitErrorListener implements Response.ErrorListener {
    private final ResearchDetailActivity activity;

    ResearchSubmitErrorListener(ResearchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

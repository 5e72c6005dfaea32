/*
 * Reports a failed ResearchActivity request by toasting the parsed Volley error and logging the
 * same text. Loading and list views are left unchanged.
 */
package com.selberen.esl.activity.community.research;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


class ResearchErrorListener implements Response.ErrorListener {
    private final ResearchActivity activity;

    ResearchErrorListener(ResearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        LogUtil.log("Error:" + activity.parseError(error));
    }
}

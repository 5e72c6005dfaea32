/*
 * When a submit fails, shows the activity's parsed error message as a toast and then hides the
 * loading indicator, without finishing the screen.
 */
package com.selberen.esl.activity.community.quickrepair;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SubmitErrorListener implements Response.ErrorListener {
    final QuickRepairEvaluateActivity activity;

    SubmitErrorListener(QuickRepairEvaluateActivity quickrepairevaluateactivity) {
        activity = quickrepairevaluateactivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        activity.showToast(activity.parseError(volleyerror));
        activity.hideLoading();
    }
}

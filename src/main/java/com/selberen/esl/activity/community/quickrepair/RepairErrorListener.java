/*
 * Handles a failed repair request: it hides the loading indicator first, then shows the activity's
 * parsed message for the Volley error as a toast.
 */
package com.selberen.esl.activity.community.quickrepair;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RepairErrorListener implements Response.ErrorListener {
    final QuickRepairEvaluateActivity activity;

    RepairErrorListener(QuickRepairEvaluateActivity quickrepairevaluateactivity) {
        activity = quickrepairevaluateactivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        activity.hideLoading();
        activity.showToast(activity.parseError(volleyerror));
    }
}

/*
 * Handles a failed repair-detail request: shows the parsed Volley error through
 * ToastUtil.showToastOnce with the activity's context, then hides the loading indicator.
 */
package com.selberen.esl.activity.community.quickrepair;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.ToastUtil;

class RepairDetailErrorListener implements Response.ErrorListener {
    private final RepairDetailActivity activity;

    RepairDetailErrorListener(RepairDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ToastUtil.showToastOnce(activity.context, activity.parseError(error));
        activity.hideLoading();
    }
}

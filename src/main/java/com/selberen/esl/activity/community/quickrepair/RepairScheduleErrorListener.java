/*
 * Handles a failed repair-schedule request on the detail screen by showing the parsed Volley error
 * through ToastUtil.showToastOnce and hiding the loading indicator.
 */
package com.selberen.esl.activity.community.quickrepair;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.ToastUtil;

class RepairScheduleErrorListener implements Response.ErrorListener {
    private final RepairDetailActivity activity;

    RepairScheduleErrorListener(RepairDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ToastUtil.showToastOnce(activity.context, activity.parseError(error));
        activity.hideLoading();
    }
}

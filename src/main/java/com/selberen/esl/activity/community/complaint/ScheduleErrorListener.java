/*
 * Handles a failed progress request the same way a failed detail request is handled. It toasts the
 * error text from parseError on the activity context, then hides the loading view.
 */
package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.ToastUtil;

class ScheduleErrorListener implements Response.ErrorListener {
    final ComplaintDetailNewActivity activity;

    ScheduleErrorListener(ComplaintDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ToastUtil.showToast(this.activity.context, this.activity.parseError(error));
        this.activity.hideLoading();
    }
}

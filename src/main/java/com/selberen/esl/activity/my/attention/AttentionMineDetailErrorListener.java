/*
 * Reports a failed request from AttentionMineDetailActivity. The parsed error is shown as a toast
 * and written to the log, and the loading indicator is closed.
 */
package com.selberen.esl.activity.my.attention;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class AttentionMineDetailErrorListener implements Response.ErrorListener {
    final AttentionMineDetailActivity activity;

    AttentionMineDetailErrorListener(AttentionMineDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        Logger.e("Error:" + activity.parseError(error), new Object[0]);
        activity.hideLoading();
    }
}

/*
 * Failure handler for the ReportAddActivity request whose success handler receives image results.
 * It shows the parsed error, makes the submit button clickable again so the user can retry, and
 * hides the loading indicator.
 */
package com.selberen.esl.activity.home.report;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 类说明：请求数据失败监听器
 *
 */
class ReportImageErrorListener implements Response.ErrorListener {
    final ReportAddActivity activity;

    ReportImageErrorListener(ReportAddActivity reportAddActivity) {
        activity = reportAddActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.tvSubmit.setClickable(true);
        activity.hideLoading();
    }
}

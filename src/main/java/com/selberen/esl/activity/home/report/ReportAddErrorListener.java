/*
 * When a request from the report form fails, makes the submit button clickable again so the user
 * can retry, shows the error text parsed from the Volley error, and removes the loading indicator.
 */
package com.selberen.esl.activity.home.report;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 类说明：请求数据失败监听器
 *
 */
class ReportAddErrorListener implements Response.ErrorListener {
    final ReportAddActivity activity;

    ReportAddErrorListener(ReportAddActivity reportAddActivity) {
        activity = reportAddActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.tvSubmit.setClickable(true);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

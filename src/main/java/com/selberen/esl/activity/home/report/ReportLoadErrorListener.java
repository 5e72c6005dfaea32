/*
 * Failure handler for the ReportActivity request that returns police results. It hides the list,
 * shows the error text parsed from the Volley error, and removes the loading indicator.
 */
package com.selberen.esl.activity.home.report;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 类说明：请求数据失败监听器
 *
 */
class ReportLoadErrorListener implements Response.ErrorListener {
    final ReportActivity activity;

    ReportLoadErrorListener(ReportActivity reportActivity) {
        activity = reportActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.rvListView.setVisibility(View.GONE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

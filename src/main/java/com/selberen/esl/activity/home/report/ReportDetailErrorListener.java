/*
 * Handles a failed report-detail request: it shows the activity's parsed error text as a toast,
 * then hides the loading indicator shown for the request.
 */
package com.selberen.esl.activity.home.report;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReportDetailErrorListener implements Response.ErrorListener {
    final ReportDetailActivity activity;

    ReportDetailErrorListener(ReportDetailActivity reportDetailActivity) {
        activity = reportDetailActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

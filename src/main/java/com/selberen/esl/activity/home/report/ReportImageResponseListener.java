/*
 * Success handler for the image request step of the report form. On status 0 it replaces the
 * activity's image result list with the returned entries and then calls submit, which chains the
 * second request onto the first.
 */
package com.selberen.esl.activity.home.report;

import com.android.volley.Response;
import com.selberen.esl.bean.ImageWrapResultsBean;

/**
 * 类说明：请求数据成功监听器
 *
 */
class ReportImageResponseListener implements Response.Listener<ImageWrapResultsBean> {
    final ReportAddActivity activity;

    ReportImageResponseListener(ReportAddActivity reportAddActivity) {
        activity = reportAddActivity;
    }

    @Override
    public void onResponse(ImageWrapResultsBean response) {
        if (response.getStatus() == 0) {
            // Clearing before addAll stops results from an earlier attempt from piling up with the
            // new ones.
            activity.mList.clear();
            activity.mList.addAll(response.getResults());

            activity.submit();
        } else {
            // Any non-zero status stops the chain here; only the submit button is made clickable
            // again.
            activity.tvSubmit.setClickable(true);
        }
    }
}

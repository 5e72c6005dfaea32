/*
 * Handles a failed tender-list request. It ends the pull gesture, replaces the list with the
 * empty-state view, toasts and logs the parsed error, and hides the loading dialog.
 */
package com.selberen.esl.activity.home.Information;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


class TenderErrorListener implements Response.ErrorListener {
    final TenderActivity activity;
    TenderErrorListener(TenderActivity activity) {this.activity = activity;}
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.mPullRefreshListView.onRefreshComplete();
        activity.mListView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(volleyError));
        // parseError is called a second time to build the log line.
        LogUtil.log("Error:" + activity.parseError(volleyError));
        activity.hideLoading();
    }
}

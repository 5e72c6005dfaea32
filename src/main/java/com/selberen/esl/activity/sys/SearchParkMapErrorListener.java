/*
 * Handles a failed park search on the map screen: it clears the loading indicator, then logs the
 * parsed error and shows it as a toast.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.util.LogUtil;


/**
 * 描    述：搜索园区失败
 */
class SearchParkMapErrorListener implements Response.ErrorListener {

    final SearchParkMapActivity activity;

    SearchParkMapErrorListener(SearchParkMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.hideLoading();
        // parseError runs once for the log line and again for the toast.
        LogUtil.log("Error:" + activity.parseError(error));
        activity.showToast(activity.parseError(error));
    }
}

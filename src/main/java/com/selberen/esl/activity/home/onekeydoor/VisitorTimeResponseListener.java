/*
 * Receives the allowed visiting dates. On status 0 it replaces mTimeList and opens the time
 * picker.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.selberen.esl.bean.onekeydoor.VisitorTimeResultsBean;

class VisitorTimeResponseListener implements Response.Listener<VisitorTimeResultsBean> {
    final VisitorAddActivity activity;

    VisitorTimeResponseListener(VisitorAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(VisitorTimeResultsBean response) {
        // Loading is hidden before the status check, so it clears even when a non-zero status
        // skips the dialog silently.
        activity.hideLoading();
        if (0 == response.getStatus()) {
            // Clearing first means repeated loads do not stack entries in the picker.
            activity.mTimeList.clear();
            activity.mTimeList.addAll(response.getResults());
            activity.visitorDialog();
        }
    }
}

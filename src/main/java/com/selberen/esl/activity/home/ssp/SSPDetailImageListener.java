/*
 * Handles a successful image-list response for SSPDetailActivity: on status 0 it replaces the
 * contents of the activity's mList with the returned results and calls commit(), and any other
 * status is ignored.
 */
package com.selberen.esl.activity.home.ssp;

import com.android.volley.Response;
import com.selberen.esl.bean.ImageWrapResultsBean;

class SSPDetailImageListener implements Response.Listener<ImageWrapResultsBean> {

    final SSPDetailActivity activity;

    SSPDetailImageListener(SSPDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ImageWrapResultsBean response) {
        if (response.getStatus() == 0) {
            activity.mList.clear();
            activity.mList.addAll(response.getResults());
            activity.commit();
        }
    }
}

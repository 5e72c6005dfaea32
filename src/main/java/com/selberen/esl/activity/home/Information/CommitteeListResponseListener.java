/*
 * Appends the image rows of a successful list response to CommitteeActivity's list and refreshes
 * its adapter. A non-zero status or null results leaves the list unchanged, and the loading dialog
 * is hidden either way.
 */
package com.selberen.esl.activity.home.Information;

import com.android.volley.Response;
import com.selberen.esl.bean.ImageResultsBean;

class CommitteeListResponseListener implements Response.Listener<ImageResultsBean>{
    final CommitteeActivity activity;
    CommitteeListResponseListener(CommitteeActivity activity) {this.activity = activity;}
    @Override
    public void onResponse(ImageResultsBean imageResultsBean) {
        if (imageResultsBean.getStatus() == 0 && imageResultsBean.getResults() != null) {
            activity.mList.addAll(imageResultsBean.getResults().getRet());
            activity.mAdapter.setData(activity.mList);
            activity.mAdapter.notifyDataSetChanged();
        }
        activity.hideLoading();
    }
}

/*
 * Fills CommitteeActivity's committee-info fields from a response with status 0 and non-null
 * results, then starts the owners-file load with the returned guid. The loading dialog is hidden
 * in every case.
 */
package com.selberen.esl.activity.home.Information;

import android.text.Html;

import com.android.volley.Response;
import com.selberen.esl.activity.home.shangpu.ShangPuImageGetter;
import com.selberen.esl.bean.committee.CommitteeResultsBean;

class CommitteeInfoResponseListener implements Response.Listener<CommitteeResultsBean>  {
    final CommitteeActivity activity;
    CommitteeInfoResponseListener(CommitteeActivity activity) {this.activity = activity;}
    @Override
    public void onResponse(CommitteeResultsBean committeeResultsBean) {
        if (committeeResultsBean.getStatus() == 0 && committeeResultsBean.getResults() != null) {

            // Found info is rendered as HTML, with ShangPuImageGetter supplying drawables for
            // image tags; a null value is replaced by an empty string before parsing.
            activity.tvCLQK.setText(
                    Html.fromHtml(committeeResultsBean.getResults().getFoundInfo() != null ? committeeResultsBean.getResults().getFoundInfo() : "",
                            new ShangPuImageGetter(activity.tvCLQK, null, true), null));
            activity.tvCLSJ.setText(committeeResultsBean.getResults().getFoundTime());
            activity.tvGLGY.setText("");

            activity.loadOwnersFile(committeeResultsBean.getResults().getGuid());
        }
        activity.hideLoading();
    }
}

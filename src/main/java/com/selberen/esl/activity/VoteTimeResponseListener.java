/*
 * Handles the vote time response by hiding the loading indicator and, on status 0, using getTime
 * to classify the server's result date against the vote activity's start and end times.
 */
package com.selberen.esl.activity;

import com.selberen.esl.bean.vote.VoteTimeResultsBean;

class VoteTimeResponseListener implements com.android.volley.Response.Listener<VoteTimeResultsBean> {
    final MainActivity activity;

    VoteTimeResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(VoteTimeResultsBean votetimeResultsBean) {
        activity.hideLoading();
        if (votetimeResultsBean.getStatus() == 0) {
            // On status 0, getResults and its vote activity must be non-null, since their times
            // are read without checks.
            int timeType = activity.getTime(votetimeResultsBean.getResults().getVoteActivity().getVoteActivity_StartTime(), votetimeResultsBean.getResults().getVoteActivity().getVoteActivity_EndTime(), votetimeResultsBean.getResultDate());
            // Every type except 2 goes to dialog; type 2 and any non-zero status show nothing.
            if (timeType != 2)
                activity.dialog(timeType);
        }
    }
}

/*
 * Handles the read response for the study detail. It hides the loading indicator and, when the
 * server status is 0, sets the activity's mGood flag to 1.
 */
package com.selberen.esl.activity.home.party;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

/**
 * 请求成功
 */
class StudyDetailReadSuccessListener implements Response.Listener<BaseBean> {
    final PartyStudyDetailActivity activity;

    StudyDetailReadSuccessListener(PartyStudyDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        activity.hideLoading();
        // A non-zero status leaves mGood unchanged and shows nothing to the user.
        if(response.getStatus() == 0) {
            activity.mGood = 1;
        }
    }
}

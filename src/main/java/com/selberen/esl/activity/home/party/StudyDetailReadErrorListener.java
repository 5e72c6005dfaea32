/*
 * Handles a failed read request for the study detail by toasting the parsed error and hiding the
 * loading indicator; it leaves the content and empty-state panels unchanged.
 */
package com.selberen.esl.activity.home.party;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 请求失败
 */
class StudyDetailReadErrorListener implements Response.ErrorListener {
    final PartyStudyDetailActivity activity;

    StudyDetailReadErrorListener(PartyStudyDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

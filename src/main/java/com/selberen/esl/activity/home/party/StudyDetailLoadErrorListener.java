/*
 * Handles a failed list load for PartyStudyDetailActivity. It stops the pull-to-refresh spinner,
 * hides the content area, shows the empty-state panel and a toast with the parsed error, then
 * hides the loading indicator.
 */
package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 加载失败
 */
class StudyDetailLoadErrorListener implements Response.ErrorListener {
    final  PartyStudyDetailActivity activity;

    StudyDetailLoadErrorListener(PartyStudyDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The spinner must be stopped on failure too, or the pull view stays in its refreshing
        // state.
        activity.mPullRefreshListView.onRefreshComplete();
        activity.llContent.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

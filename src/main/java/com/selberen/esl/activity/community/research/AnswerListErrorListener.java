/*
 * Handles a failed answer-list request for AnswerActivity. It ends the pull-to-refresh animation,
 * replaces the list with the no-data panel, toasts the parsed Volley error and hides the loading
 * indicator.
 */
package com.selberen.esl.activity.community.research;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AnswerListErrorListener implements Response.ErrorListener {
    private final AnswerActivity activity;

    AnswerListErrorListener(AnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.mPullRefreshListView.onRefreshComplete();
        activity.listView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

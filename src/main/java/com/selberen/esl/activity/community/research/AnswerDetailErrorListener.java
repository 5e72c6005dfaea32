/*
 * Handles a failed answer-detail request for AnswerDetailActivity. It hides the question list,
 * shows the no-data panel, toasts a fixed failure message and hides the loading indicator.
 */
package com.selberen.esl.activity.community.research;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AnswerDetailErrorListener implements Response.ErrorListener {
    private final AnswerDetailActivity activity;

    AnswerDetailErrorListener(AnswerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.elistView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast("加载失败");
        activity.hideLoading();
    }
}

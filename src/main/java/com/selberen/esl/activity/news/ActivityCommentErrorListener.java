package com.selberen.esl.activity.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles a failed comment request: hides the comment list and shows the parsed error.
 */
class ActivityCommentErrorListener implements Response.ErrorListener {
    final ActivityDetailActivity activity;

    ActivityCommentErrorListener(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    public void onErrorResponse(VolleyError error) {
        this.activity.mPullRefreshListView.onRefreshComplete();
        // 8 is View.GONE.
        this.activity.mListView.setVisibility(8);
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}

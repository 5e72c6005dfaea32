/*
 * Handles a failed list request for NewsDetailsActivity by ending the pull-to-refresh animation,
 * hiding the list, toasting the parsed error and hiding the loading indicator.
 */
package com.selberen.esl.activity.news;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NewsDetailsLoadErrorListener implements Response.ErrorListener {
    final NewsDetailsActivity activity;

    NewsDetailsLoadErrorListener(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    public void onErrorResponse(VolleyError error) {
        this.activity.mPullRefreshListView.onRefreshComplete();
        this.activity.mListView.setVisibility(View.GONE);
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}

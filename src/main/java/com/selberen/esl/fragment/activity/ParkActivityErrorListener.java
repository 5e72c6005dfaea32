package com.selberen.esl.fragment.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On failure, pageNumber and activityList stay as they were; it ends the refresh or load-more,
 * toasts and hides loading.
 */
class ParkActivityErrorListener implements Response.ErrorListener {
    final ParkActivityFragment fragment;

    ParkActivityErrorListener(ParkActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.smartRefreshLayout.finishRefresh();
        fragment.smartRefreshLayout.finishLoadMore();
        fragment.showToast(fragment.parseError(error));
        fragment.hideLoading();
    }
}

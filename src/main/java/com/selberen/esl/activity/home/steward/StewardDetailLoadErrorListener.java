/*
 * Handles a failed load of the post itself: ends the pull-to-refresh, hides the reply list, toasts
 * the parsed error, hides loading and finishes the detail screen, so no half-filled post stays
 * open.
 */
package com.selberen.esl.activity.home.steward;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StewardDetailLoadErrorListener implements Response.ErrorListener {
    final StewardDetailActivity activity;

    StewardDetailLoadErrorListener(StewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.mPullRefreshListView.onRefreshComplete();
        activity.mListView.setVisibility(View.GONE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
        activity.finish();
    }
}

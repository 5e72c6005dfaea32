/*
 * Handles a failed load of the follow list. It ends the pull-to-refresh animation, swaps the list
 * for the no-data layout, toasts the parsed error and hides loading.
 */
package com.selberen.esl.activity.my.attention;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AttentionMineErrorListener implements Response.ErrorListener {
    final AttentionMineActivity activity;

    AttentionMineErrorListener(AttentionMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The pull-to-refresh state must be ended here as well, or the header would stay in its
        // refreshing state after the error.
        activity.mPullRefreshListView.onRefreshComplete();

        activity.mListView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);

        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

/*
 * Handles a failed shop-list query. It ends the pull-to-refresh, swaps the list for the no-data
 * view, shows the parsed error and hides the loading indicator.
 */
package com.selberen.esl.activity.home.shangpu;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 查询商铺列表Error
 */
class LoadErrorListener implements Response.ErrorListener {
    final ShangPuActivity activity;

    LoadErrorListener(ShangPuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Ending the refresh here keeps the spinner from staying on after the error.
        activity.mPullRefreshListView.onRefreshComplete();
        activity.mListView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

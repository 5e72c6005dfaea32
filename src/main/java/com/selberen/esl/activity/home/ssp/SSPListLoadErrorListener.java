/*
 * Handles a failed ssplist request by ending the pull-to-refresh animation, replacing the list
 * with the no-data view, toasting the parsed error and hiding the loading indicator.
 */
package com.selberen.esl.activity.home.ssp;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SSPListLoadErrorListener implements Response.ErrorListener {

    final SSPListActivity activity;

    SSPListLoadErrorListener(SSPListActivity activity) {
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

package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a failed load for PartyLxyzDetailActivity, ends the pull-to-refresh state, swaps the content
 * area for the no-data view, toasts the parsed error and hides the loading indicator.
 */
class PartyLxyzDetailLoadErrorListener implements Response.ErrorListener {
    final PartyLxyzDetailActivity activity;

    PartyLxyzDetailLoadErrorListener(final PartyLxyzDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        // Completing the refresh first stops the list's refresh state even though no data arrived.
        activity.mPullRefreshListView.onRefreshComplete();
        activity.llContent.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(volleyError));
        activity.hideLoading();
    }
}

package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a failed load for PartyLxyzActivity, ends the pull-to-refresh state, hides the list and shows
 * the no-data view, then toasts the parsed error and hides the loading indicator.
 */
class PartyLxyzLoadErrorListener implements Response.ErrorListener {
    final PartyLxyzActivity activity;

    PartyLxyzLoadErrorListener(final PartyLxyzActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        activity.mPullRefreshListView.onRefreshComplete();
        activity.mListView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(volleyError));
        activity.hideLoading();
    }
}

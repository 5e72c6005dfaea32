package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PartyDjxfErrorListener implements Response.ErrorListener {
    private final PartyDjxfActivity activity;

    PartyDjxfErrorListener(PartyDjxfActivity activity) {
        this.activity = activity;
    }

    /**
     * A transport error mirrors the non-zero-status path: onRefreshComplete(), grid hidden, llNoData shown, plus a
     * toast with the parsed error.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.mPullToRefreshGridView.onRefreshComplete();
        activity.mGridView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

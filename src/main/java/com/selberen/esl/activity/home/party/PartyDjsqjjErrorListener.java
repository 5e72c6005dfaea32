package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PartyDjsqjjErrorListener implements Response.ErrorListener {
    private final PartyDjsqjjActivity activity;

    PartyDjsqjjErrorListener(PartyDjsqjjActivity activity) {
        this.activity = activity;
    }

    /**
     * A transport error mirrors the non-zero-status path: onRefreshComplete(), list hidden, llNoData shown, plus a
     * toast with the parsed error.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.mPullRefreshListView.onRefreshComplete();
        activity.mListView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

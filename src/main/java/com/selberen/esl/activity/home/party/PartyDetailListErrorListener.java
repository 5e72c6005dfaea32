package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PartyDetailListErrorListener implements Response.ErrorListener {
    private final PartyDetailActivity activity;

    PartyDetailListErrorListener(PartyDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * onRefreshComplete() is called first, as on the success path, then mListView is hidden; there is no
     * empty-state view here.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.mPullRefreshListView.onRefreshComplete();
        activity.mListView.setVisibility(View.GONE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

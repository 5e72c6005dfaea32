package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On error, ends with the same onRefreshComplete() call and no-data view as a failed status, plus a toast.
 */
class PartyDyfcErrorListener implements Response.ErrorListener {
    final PartyDyfcActivity activity;

    PartyDyfcErrorListener(PartyDyfcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.mPullRefreshListView.onRefreshComplete();
        activity.mListView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

/*
 * On a failed list request it stops the pull-to-refresh indicator, hides the list, shows llNoData,
 * toasts the parsed error and hides loading. This mirrors the non-zero-status path of the list
 * listener.
 */
package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PartyXsgzErrorListener implements Response.ErrorListener {
    private final PartyXsgzActivity activity;

    PartyXsgzErrorListener(PartyXsgzActivity activity) {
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

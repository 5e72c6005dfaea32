/*
 * On a failed list request it stops the pull-to-refresh indicator, hides the list, shows llNoData,
 * then toasts and logs the parsed error before hiding loading. parseError is evaluated separately
 * for the toast and the log.
 */
package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class PartyZzzErrorListener implements Response.ErrorListener {
    private final PartyZzzActivity activity;

    PartyZzzErrorListener(PartyZzzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.mPullRefreshListView.onRefreshComplete();
        activity.mListView.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(error));
        Logger.e("Error:" + activity.parseError(error), new Object[0]);
        activity.hideLoading();
    }
}

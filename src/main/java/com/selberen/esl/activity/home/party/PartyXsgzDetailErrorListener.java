/*
 * On a failed detail request it shows llNoData in place of the scroll view, toasts the parsed
 * error and hides loading, matching the non-zero-status path of the user listener.
 */
package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PartyXsgzDetailErrorListener implements Response.ErrorListener {
    private final PartyXsgzDetailActivity activity;

    PartyXsgzDetailErrorListener(PartyXsgzDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.scrollView.setVisibility(View.GONE);
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

/*
 * Handles a failed detail request for PartyDjxfDetailActivity: it stops the loading indicator,
 * swaps the content scroll view for the no-data view, and toasts the parsed error message.
 */
package com.selberen.esl.activity.home.party;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PartyDjxfDetailErrorListener implements Response.ErrorListener {
    final PartyDjxfDetailActivity activity;

    PartyDjxfDetailErrorListener(PartyDjxfDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.hideLoading();
        activity.svContent.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.VISIBLE);
        activity.showToast(activity.parseError(error));
    }
}

package com.selberen.esl.activity.home.party;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles a failed reply request for PartyLxyzDetailActivity: toasts the parsed VolleyError text,
 * then hides the loading indicator, without touching any other field.
 */
class PartyLxyzDetailReplyErrorListener implements Response.ErrorListener {
    final PartyLxyzDetailActivity activity;

    PartyLxyzDetailReplyErrorListener(final PartyLxyzDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        activity.showToast(activity.parseError(volleyError));
        activity.hideLoading();
    }
}

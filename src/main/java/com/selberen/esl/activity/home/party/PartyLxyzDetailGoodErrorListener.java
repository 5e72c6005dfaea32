package com.selberen.esl.activity.home.party;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles a failed Volley request for PartyLxyzDetailActivity: shows the activity's parsed error
 * text as a toast, then hides its loading indicator.
 */
class PartyLxyzDetailGoodErrorListener implements Response.ErrorListener {
    final PartyLxyzDetailActivity activity;

    PartyLxyzDetailGoodErrorListener(final PartyLxyzDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        activity.showToast(activity.parseError(volleyError));
        activity.hideLoading();
    }
}

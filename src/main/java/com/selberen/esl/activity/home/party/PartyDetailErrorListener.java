/*
 * Handles a failed detail request by showing the activity's parsed error text as a toast, then
 * hiding the loading indicator; no view changes visibility.
 */
package com.selberen.esl.activity.home.party;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PartyDetailErrorListener implements Response.ErrorListener {
    private final PartyDetailActivity activity;

    PartyDetailErrorListener(PartyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

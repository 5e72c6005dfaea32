/*
 * Handles a failed add request: the activity's parsed error text is shown as a toast, then the
 * loading indicator is hidden, and the activity stays open.
 */
package com.selberen.esl.activity.home.party;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PartyAddErrorListener implements Response.ErrorListener {
    private final PartyAddActivity activity;

    PartyAddErrorListener(PartyAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

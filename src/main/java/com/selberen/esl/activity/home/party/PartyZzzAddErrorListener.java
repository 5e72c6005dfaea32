/*
 * Handles a failed request on the add screen by toasting the activity's parsed error text and
 * hiding loading; views and lists keep their current state.
 */
package com.selberen.esl.activity.home.party;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PartyZzzAddErrorListener implements Response.ErrorListener {
    private final PartyZzzAddActivity activity;

    PartyZzzAddErrorListener(PartyZzzAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

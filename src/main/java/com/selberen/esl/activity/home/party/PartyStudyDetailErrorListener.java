/*
 * Handles a failed request on the study detail screen: the activity's parsed error text is
 * toasted, then loading is hidden, and no view changes visibility.
 */
package com.selberen.esl.activity.home.party;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PartyStudyDetailErrorListener implements Response.ErrorListener {
    private final PartyStudyDetailActivity activity;

    PartyStudyDetailErrorListener(PartyStudyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

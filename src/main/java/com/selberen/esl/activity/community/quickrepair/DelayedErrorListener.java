/*
 * Handles a failed request from QuickRepairDelayedActivity by toasting the activity's parsed error
 * message and then hiding its loading indicator.
 */
package com.selberen.esl.activity.community.quickrepair;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DelayedErrorListener implements Response.ErrorListener {
    final QuickRepairDelayedActivity activity;

    DelayedErrorListener(QuickRepairDelayedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}

/*
 * Handles a failed request from QuickRepairAddActivity by toasting the activity's parsed error
 * text and then hiding its loading indicator.
 */
package com.selberen.esl.activity.community.quickrepair;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddErrorListener implements Response.ErrorListener {
    final QuickRepairAddActivity activity;

    AddErrorListener(QuickRepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}

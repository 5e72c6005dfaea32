/*
 * Handles a failed upload request from QuickRepairAddActivity by toasting the parsed error and
 * hiding the loading indicator.
 */
package com.selberen.esl.activity.community.quickrepair;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UploadErrorListener implements Response.ErrorListener {
    final QuickRepairAddActivity activity;

    UploadErrorListener(QuickRepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}

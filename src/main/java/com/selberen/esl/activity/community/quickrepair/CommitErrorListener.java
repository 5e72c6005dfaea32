/*
 * Handles a failed repair submission. It re-enables the activity's bCommit button, which
 * ConfirmDialogListener disabled, so the user can try again, then toasts the parsed error and
 * hides loading.
 */
package com.selberen.esl.activity.community.quickrepair;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CommitErrorListener implements Response.ErrorListener {
    final QuickRepairAddActivity activity;

    CommitErrorListener(QuickRepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.bCommit.setEnabled(true);
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}

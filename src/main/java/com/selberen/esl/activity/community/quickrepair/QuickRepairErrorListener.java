/*
 * Handles a failed request from QuickRepairActivity. It toasts the parsed error and also writes it
 * to the error log through Logger.
 */
package com.selberen.esl.activity.community.quickrepair;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class QuickRepairErrorListener implements Response.ErrorListener {
    final QuickRepairActivity activity;

    QuickRepairErrorListener(QuickRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showToast(this.activity.parseError(error));

        // The log entry carries the same parsed text, with "Error:" in front of it.
        Logger.e("Error:" + this.activity.parseError(error), new Object[0]);
    }
}

/*
 * Handles a failed flow request from QuickRepairDetailActivity. It hides the loading indicator
 * first and then toasts the parsed error message.
 */
package com.selberen.esl.activity.community.quickrepair;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FlowErrorListener implements Response.ErrorListener {
    final QuickRepairDetailActivity activity;

    FlowErrorListener(QuickRepairDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.hideLoading();
        this.activity.showToast(this.activity.parseError(error));
    }
}

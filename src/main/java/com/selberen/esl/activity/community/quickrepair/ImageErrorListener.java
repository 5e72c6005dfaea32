/*
 * Handles a failed image request from QuickRepairDetailActivity. Loading is hidden before the
 * parsed error text is shown as a toast.
 */
package com.selberen.esl.activity.community.quickrepair;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ImageErrorListener implements Response.ErrorListener {
    final QuickRepairDetailActivity activity;

    ImageErrorListener(QuickRepairDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.hideLoading();
        this.activity.showToast(this.activity.parseError(error));
    }
}

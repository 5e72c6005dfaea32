/*
 * Handles a failed visiting-date request with a fixed failure toast and hides loading. No picker
 * opens, and mTimeList keeps its previous contents.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VisitorTimeErrorListener implements Response.ErrorListener {
    final VisitorAddActivity activity;

    VisitorTimeErrorListener(VisitorAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast("加载失败");
        activity.hideLoading();
    }
}

/*
 * Handles a failed comment-list request by showing the message parseError derives from the Volley
 * error, then hiding the activity's loading indicator.
 */
package com.selberen.esl.fragment.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MarketCommentErrorListener implements Response.ErrorListener {
    final MarketDetailActivity activity;

    MarketCommentErrorListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

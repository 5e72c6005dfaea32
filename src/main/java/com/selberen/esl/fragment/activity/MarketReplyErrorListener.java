/*
 * When posting a reply fails, shows the text parseError builds from the Volley error and hides the
 * activity's loading indicator.
 */
package com.selberen.esl.fragment.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MarketReplyErrorListener implements Response.ErrorListener {
    final MarketDetailActivity activity;

    MarketReplyErrorListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

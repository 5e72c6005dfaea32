/*
 * Toasts the parsed Volley error and hides the loading indicator of NewsDetailsActivity when the
 * reply submission it serves fails.
 */
package com.selberen.esl.activity.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NewsDetailsReplyErrorListener implements Response.ErrorListener {
    final NewsDetailsActivity activity;

    NewsDetailsReplyErrorListener(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    public void onErrorResponse(VolleyError error) {
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}

/*
 * Toasts the parsed Volley error and hides the loading indicator of NewsDetailsActivity when the
 * like request it serves fails.
 */
package com.selberen.esl.activity.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NewsDetailsLikeErrorListener implements Response.ErrorListener {
    final NewsDetailsActivity activity;

    NewsDetailsLikeErrorListener(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    public void onErrorResponse(VolleyError error) {
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}

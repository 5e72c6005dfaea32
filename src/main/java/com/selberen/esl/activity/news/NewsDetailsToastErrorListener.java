/*
 * Shows the parsed Volley error as a toast on NewsDetailsActivity and, unlike the other error
 * listeners here, leaves the loading indicator as it is.
 */
package com.selberen.esl.activity.news;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NewsDetailsToastErrorListener implements Response.ErrorListener {
    final NewsDetailsActivity activity;

    NewsDetailsToastErrorListener(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    public void onErrorResponse(VolleyError error) {
        this.activity.showToast(this.activity.parseError(error));
    }
}

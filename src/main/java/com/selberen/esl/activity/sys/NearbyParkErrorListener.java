/*
 * Handles a failed nearby-park request on the park search screen: it shows the parsed error as a
 * toast, then takes down the loading indicator.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NearbyParkErrorListener implements Response.ErrorListener {
    final SearchParkActivity activity;

    NearbyParkErrorListener(SearchParkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

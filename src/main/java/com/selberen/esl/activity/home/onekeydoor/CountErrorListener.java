/*
 * Volley error callback for PublicityActivity's count request. It toasts the message parseError
 * builds from the failure, then hides the loading indicator.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CountErrorListener implements Response.ErrorListener {
    final PublicityActivity activity;

    CountErrorListener(PublicityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}

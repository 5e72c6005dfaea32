/*
 * Volley error callback for PublicityActivity's submit request. It toasts the parsed error, then
 * hides the loading indicator, and reloads nothing.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SubmitErrorListener implements Response.ErrorListener {
    final PublicityActivity activity;

    SubmitErrorListener(PublicityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showToast(this.activity.parseError(error));
        this.activity.hideLoading();
    }
}

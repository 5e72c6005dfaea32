/*
 * Reports a failed reset-password request on ResetPwdActivity by toasting the text parseError
 * derives from the VolleyError, then hiding the loading indicator.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ResetPwdErrorListener implements Response.ErrorListener {
    final ResetPwdActivity activity;

    ResetPwdErrorListener(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.showToast(activity.parseError(volleyError));
        activity.hideLoading();
    }
}

/*
 * Error callback for the UserEditActivity delete request: it toasts the text parseError gives for
 * the Volley failure and hides the loading indicator.
 */
package com.selberen.esl.activity.my.house;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteErrorListener implements Response.ErrorListener {
    final UserEditActivity activity;

    DeleteErrorListener(UserEditActivity activity) {
        this.activity = activity;

    }


    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();

    }


}

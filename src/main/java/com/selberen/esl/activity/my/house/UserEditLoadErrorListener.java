/*
 * Handles a failed load of the user record by toasting the activity's parsed error text and then
 * hiding the loading indicator.
 */
package com.selberen.esl.activity.my.house;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserEditLoadErrorListener implements Response.ErrorListener {
    final UserEditActivity activity;

    UserEditLoadErrorListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

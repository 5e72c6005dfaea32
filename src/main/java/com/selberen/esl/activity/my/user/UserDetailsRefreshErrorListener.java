/*
 * Handles a failed request from UserDetailsActivityNew the same way as UserDetailsErrorListener:
 * it shows the parsed error text, then hides the loading indicator.
 */
package com.selberen.esl.activity.my.user;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserDetailsRefreshErrorListener implements Response.ErrorListener {
    final UserDetailsActivityNew activity;

    UserDetailsRefreshErrorListener(UserDetailsActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

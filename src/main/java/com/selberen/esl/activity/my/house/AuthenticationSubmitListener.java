/*
 * Handles the submit reply: the login step starts only when the status is 0 and the result text is
 * exactly "OK". Any other reply has its result text shown as a toast.
 */
package com.selberen.esl.activity.my.house;

import com.android.volley.Response;
import com.selberen.esl.bean.build.HouseIDResultsBean;

class AuthenticationSubmitListener implements Response.Listener<HouseIDResultsBean> {
    final AuthenticationActivity activity;

    AuthenticationSubmitListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(HouseIDResultsBean response) {
        if (response.getStatus() == 0 && response.getResults().equals("OK")) {
            activity.login();
        } else {
            activity.showToast(response.getResults());
        }
        // This runs on both branches, so the loading indicator is cleared whether or not login was
        // started.
        activity.hideLoading();
    }
}

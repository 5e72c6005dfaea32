/*
 * Handles the authentication reply for a MyFragment, hiding its loading indicator and then
 * checking the status code.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;

class AuthenticationResponseListener implements Response.Listener<AuthenticationResultsBean> {
    final MyFragment fragment;

    AuthenticationResponseListener(MyFragment owner) {
        fragment = owner;
    }

    @Override
    public void onResponse(AuthenticationResultsBean response) {
        // Runs before the status test, so the indicator clears whatever status comes back.
        fragment.hideLoading();
        if (response.getStatus() == 0) {
            response.getResults();

        }

    }
}

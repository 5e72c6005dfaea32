/*
 * Handles the door token reply. Status 0 saves the returned results through TokenStore.saveToken,
 * and any other status calls TokenStore.clearToken instead.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.selberen.esl.bean.onekeydoor.GetToken;
import com.selberen.esl.util.TokenStore;

class TokenResponseListener implements Response.Listener<GetToken> {
    final LaunchActivity activity;

    TokenResponseListener(LaunchActivity launchActivity) {
        activity = launchActivity;
    }

    @Override
    public void onResponse(GetToken response) {
        if (response.getStatus() == 0) {
            TokenStore.saveToken(activity, response.getResults());
        } else {
            TokenStore.clearToken(activity);
        }
    }
}

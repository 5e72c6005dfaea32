/*
 * Parses a token response body as JSON, copies four of its fields onto the LoginActivity, and then
 * hands control back to the activity through isAccessTokenIsInvalid.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class AccessTokenListener implements Response.Listener<String> {
    final LoginActivity activity;


    AccessTokenListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Each getter throws JSONException if its key is missing or has the wrong type. Fields
            // copied before the failing key stay written, isAccessTokenIsInvalid is skipped, and
            // the failure toast is shown instead.
            this.activity.accessToken = json.getString("access_token");
            this.activity.openID = json.getString("openid");
            this.activity.refreshToken = json.getString("refresh_token");
            this.activity.expires_in = json.getLong("expires_in");
            this.activity.isAccessTokenIsInvalid();
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.showToast("登录失败");
        }

    }
}

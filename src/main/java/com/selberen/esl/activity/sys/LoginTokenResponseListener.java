/*
 * Handles the Volley reply to a token request on the login screen: status 0 saves the returned
 * result through TokenStore, any other status clears the stored token, and both paths then call
 * the activity's getDoorList.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.selberen.esl.bean.onekeydoor.GetToken;
import com.selberen.esl.util.LogUtil;
import com.selberen.esl.util.TokenStore;


class LoginTokenResponseListener implements Response.Listener<GetToken> {
    final LoginActivity activity;


    LoginTokenResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(GetToken response) {
        // Only status 0 counts as success; every other value takes the failure branch.
        if(response.getStatus() == 0) {
            LogUtil.log(this.activity.TAG, "Enable " + response.getResults().getEnable());
            LogUtil.log(this.activity.TAG, "TokenStr " + response.getResults().getTokenStr());
            TokenStore.saveToken(this.activity, response.getResults());
            // The token is saved before getDoorList is called, just as the failure branch clears
            // it first.
            this.activity.getDoorList();
            LogUtil.log(this.activity.TAG, "获取Token成功");
        } else {
            LogUtil.log(this.activity.TAG, "获取Token失败");
            TokenStore.clearToken(this.activity);
            this.activity.getDoorList();
        }

    }
}

/*
 * Parses a string response as JSON and calls getUserInfo only when errcode is 0. A nonzero errcode
 * does nothing, while bad JSON or a missing key shows the failure toast.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class WeChatErrcodeListener implements Response.Listener<String> {
    final LoginActivity activity;


    WeChatErrcodeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if(json.getInt("errcode") == 0) {
                this.activity.getUserInfo();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.showToast("登录失败");
        }

    }
}

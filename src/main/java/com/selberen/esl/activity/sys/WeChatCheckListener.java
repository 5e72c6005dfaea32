/*
 * Turns a string response into JSON and passes it to LoginActivity.weChatCheck. Any exception,
 * including charset or parse errors, shows the fixed failure toast.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;

import org.json.JSONObject;

class WeChatCheckListener implements Response.Listener<String> {
    final LoginActivity activity;


    WeChatCheckListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Re-decode the response body as UTF-8
            byte[] bytes = response.getBytes("ISO-8859-1");
            // The characters are mapped back to their ISO-8859-1 bytes, which are one byte per
            // character below 256, and those bytes are then read as UTF-8.
            String text = new String(bytes, "utf-8");
            JSONObject json = new JSONObject(text);
            this.activity.weChatCheck(json);
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.showToast("登录失败");
        }

    }
}

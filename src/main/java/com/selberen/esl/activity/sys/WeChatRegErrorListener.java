package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WeChatRegErrorListener implements Response.ErrorListener {
    final LoginActivity activity;

    WeChatRegErrorListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.hideLoading();
        activity.myDialog.dismiss();
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
    }
}

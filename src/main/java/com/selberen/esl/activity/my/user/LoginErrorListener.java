package com.selberen.esl.activity.my.user;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginErrorListener implements Response.ErrorListener {
    final UserUpdateActivity activity;

    LoginErrorListener(UserUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.hideLoading();
        d.h.a.e_2.a((Object) ("注册失败:" + activity.parseError(error)));
    }
}

package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.activity.base.BaseActivity;

class LoginToastErrorListener implements Response.ErrorListener {
    final LoginActivity activity;


    LoginToastErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        BaseActivity baseActivity = this.activity;
        baseActivity.showToast(baseActivity.parseError(error));
        this.activity.hideLoading();
    }
}

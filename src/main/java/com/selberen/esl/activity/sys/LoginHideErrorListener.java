package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.activity.base.BaseActivity;

class LoginHideErrorListener implements Response.ErrorListener {
    final LoginActivity activity;


    LoginHideErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.hideLoading();
        BaseActivity baseActivity = this.activity;
        baseActivity.showToast(baseActivity.parseError(error));
    }
}

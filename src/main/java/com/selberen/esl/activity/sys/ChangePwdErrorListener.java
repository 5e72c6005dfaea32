package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selberen.esl.activity.base.BaseActivity;

class ChangePwdErrorListener implements Response.ErrorListener {
    final ChangePwdActivity activity;


    ChangePwdErrorListener(ChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        BaseActivity baseActivity = this.activity;
        baseActivity.showToast(baseActivity.parseError(error));
        this.activity.hideLoading();
    }
}

/*
 * On a failed register request, shows the parsed error in a toast, hides loading and then shows a
 * fixed failure text in a second toast.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 描    述：注册错误
 */
class RegisterErrorListener implements Response.ErrorListener {

    final RegisterActivity activity;

    RegisterErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showToast(activity.parseError(error));
        activity.hideLoading();
        activity.showToast("注册失败");
    }
}

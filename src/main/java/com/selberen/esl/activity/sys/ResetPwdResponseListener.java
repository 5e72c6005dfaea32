/*
 * Handles the reset-password reply, hiding the loading indicator first so it is cleared whether or
 * not the reset succeeded.
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.LoginBeanResults;

class ResetPwdResponseListener implements Response.Listener<LoginBeanResults> {
    final ResetPwdActivity activity;

    ResetPwdResponseListener(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(LoginBeanResults loginBean) {
        activity.hideLoading();
        // Both the outer status and the nested result status must be 0; then result code 110
        // carries the trimmed phone number back to the caller before the screen closes.
        if (loginBean.getStatus() == 0 && loginBean.getResults().getStatus() == 0) {
            activity.showToast("重置成功");
            activity.setResult(110, new Intent().putExtra("phone", activity.etPhone.getText().toString().trim()));
            activity.finish();
        } else {
            activity.showToast("重置失败");
        }
    }
}

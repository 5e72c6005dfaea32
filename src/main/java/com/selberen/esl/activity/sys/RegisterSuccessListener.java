/*
 * Ends registration when both the outer and the inner status are zero: it shows the inner message,
 * returns the registered phone to the caller with result code 110 and closes. Any other case only
 * shows the inner message.
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.LoginBeanResults;

/**
 * 描    述：注册结果
 */
class RegisterSuccessListener implements Response.Listener<LoginBeanResults> {

    final RegisterActivity activity;
    /**
     * Phone number given when the listener is built; it goes back to the caller under the key
     * "phone".
     */
    final String phone;

    RegisterSuccessListener(RegisterActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onResponse(LoginBeanResults beans) {
        // Loading is hidden before the status is checked, so it goes away on every reply.
        activity.hideLoading();
        if (beans.getStatus() == 0) {
            if (beans.getResults().getStatus() == 0) {
                activity.showToast(beans.getResults().getMsg());
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                activity.setResult(110, intent);
                activity.finish();
            } else {
                activity.showToast(beans.getResults().getMsg());
            }
        } else {
            activity.showToast(beans.getResults().getMsg());
        }
    }
}

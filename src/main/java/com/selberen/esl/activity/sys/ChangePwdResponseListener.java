/*
 * Handles the password-change reply. Status 0 shows a fixed success toast and finishes the
 * activity, and any other status toasts the server's message.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class ChangePwdResponseListener implements Response.Listener<BaseBean> {
    final ChangePwdActivity activity;


    ChangePwdResponseListener(ChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        if(response.getStatus() == 0) {
            this.activity.showToast("密码修改成功!");
            this.activity.finish();
        } else {
            this.activity.showToast(response.getMsg());
        }

        // This still runs after finish(), so the loading indicator is cleared on both outcomes.
        this.activity.hideLoading();
    }
}

/*
 * Handles the sign-up reply by hiding the loading indicator. On status 0 it toasts success and
 * finishes the detail screen; any other status keeps the screen open with a failure toast.
 */
package com.selberen.esl.activity.my.activity;

import com.selberen.esl.bean.sys.BaseBean;

class ParkActivitySignUpResponseListener implements com.android.volley.Response.Listener<BaseBean> {
    final ParkActivityDetailActivity activity;

    ParkActivitySignUpResponseListener(ParkActivityDetailActivity a) {
        this.activity = a;
    }

    @Override
    public void onResponse(BaseBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            activity.showToast("报名成功");
            activity.finish();
        } else activity.showToast("报名失败");
    }
}

/*
 * Success callback for the AuthenticationActivity SMS request. Only when both the outer status and
 * the nested results status are 0 does it start the tbCode countdown; otherwise it toasts the
 * results msg. Loading is hidden in every case.
 */
package com.selberen.esl.activity.my.house;

import com.android.volley.Response;
import com.selberen.esl.bean.build.SmsResultsBean;

class AuthenticationSmsListener implements Response.Listener<SmsResultsBean> {

    final AuthenticationActivity activity;

    AuthenticationSmsListener(AuthenticationActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(SmsResultsBean response) {
        if (response.getStatus() == 0) {
            if (response.getResults().getStatus() == 0) {
                activity.tbCode.startTimer();
            }else {
                activity.showToast(response.getResults().getMsg());
            }
        } else {
            activity.showToast(response.getResults().getMsg());
        }
        activity.hideLoading();
    }


}

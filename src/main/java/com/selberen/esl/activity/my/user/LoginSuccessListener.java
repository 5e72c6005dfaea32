/*
 * Handles the reply to the code login. Only status 0 with both results and user info present goes
 * on to commit with the returned guid, leaving the loading indicator up for that request. Any
 * other reply shows the server's message and hides the indicator.
 */
package com.selberen.esl.activity.my.user;

import com.android.volley.Response;
import com.selberen.esl.bean.login.LoginResultsBean;
import com.orhanobut.logger.Logger;

class LoginSuccessListener implements
        Response.Listener<LoginResultsBean> {
    final UserUpdateActivity activity;

    LoginSuccessListener(UserUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(LoginResultsBean response) {
        if (response.getStatus() == 0 && response.getResults() != null
                && response.getResults().getUserInfo() != null) {
            Logger.d((Object) "登录成功");
            activity.commit(response.getResults().getUserInfo().getGuid());
        } else {
            activity.showToast(response.getMsg());
            activity.hideLoading();
        }
    }
}

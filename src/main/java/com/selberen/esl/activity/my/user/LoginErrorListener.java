/*
 * Handles a network failure of the request sent by UserUpdateActivity.login: hides the loading
 * indicator shown there, logs the parsed error text, and shows that text as a toast.
 */
package com.selberen.esl.activity.my.user;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.logger.Logger;

class LoginErrorListener implements Response.ErrorListener {
    final UserUpdateActivity activity;

    LoginErrorListener(UserUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.hideLoading();
        Logger.d((Object) ("注册失败:" + activity.parseError(error)));
        activity.showToast(activity.parseError(error));
    }
}

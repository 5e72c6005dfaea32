/*
 * Completes a profile update. The Session passed in already holds the edited values. It is saved
 * only after the server answers with status 0; the success toast is then shown and the activity
 * finishes with result code 149. On any other status the form stays open with its input.
 */
package com.selberen.esl.activity.my.user;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Session;

class UserInfoUpdateListener implements Response.Listener<BaseBean> {
    final UserUpdateActivity activity;
    final Session s;

    UserInfoUpdateListener(UserUpdateActivity activity, Session s) {
        this.activity = activity;
        this.s = s;
    }

    @Override
    public void onResponse(BaseBean result) {
        if (result.getStatus() == 0) {
            activity.showToast("用户信息修改成功");
            activity.manager.saveSession(s);
            Intent intent = new Intent();
            activity.setResult(149, intent);
            activity.finish();
        } else {
            activity.showToast("用户信息修改失败!");
        }
        activity.hideLoading();
    }
}

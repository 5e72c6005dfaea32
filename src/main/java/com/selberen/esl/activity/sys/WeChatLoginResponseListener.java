/*
 * Handles the WeChat login response. It first hides the loading indicator and myDialog. On status
 * 0 with results present, a new user sees a dialog with the account phone and the initial
 * password, and login starts when they confirm; an existing user is logged in at once. Any other
 * outcome shows a bind-failed toast.
 */
package com.selberen.esl.activity.sys;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.selberen.esl.bean.wechat.WeChatLoginResultsBean;

import org.json.JSONObject;

class WeChatLoginResponseListener implements Response.Listener<WeChatLoginResultsBean> {
    final LoginActivity activity;
    /**
     * Kept as a package-visible field so WeChatBindConfirmListener can reuse it for a login that
     * is delayed until the dialog is confirmed.
     */
    final JSONObject jsonObject;

    WeChatLoginResponseListener(LoginActivity loginActivity, JSONObject jsonObject1) {
        activity = loginActivity;
        jsonObject = jsonObject1;
    }

    @Override
    public void onResponse(WeChatLoginResultsBean weChatLoginResultsBean) {
        activity.hideLoading();
        activity.myDialog.dismiss();
        // The null check on results comes before isNewUser is read, so status 0 with no results
        // falls through to the failure toast.
        if (weChatLoginResultsBean.getStatus() == 0 && weChatLoginResultsBean.getResults() != null) {
            if (weChatLoginResultsBean.getResults().isNewUser()) {
                new AlertDialog.Builder(activity)
                        .setTitle("绑定成功")
                        .setMessage("帐号：" + activity.mPhone + "\n初始密码：123456")
                        .setPositiveButton("确认", new WeChatBindConfirmListener(this))
                        .show();
            } else {
                activity.weChatLogin(jsonObject);
            }
        } else {
            activity.showToast("绑定失败");
        }
    }
}

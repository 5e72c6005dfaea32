/*
 * Decides the next WeChat login step from the server's check. With a zero status, a non-zero
 * result logs in with the WeChat data and a zero result shows the WeChat login screen. Any other
 * status shows a failure toast.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.selberen.esl.bean.wechat.WeChatResultsBean;

import org.json.JSONObject;

/**
 * 描    述：微信登录
 */
class WeChatLoginListener implements Response.Listener<WeChatResultsBean> {
    /**
     * WeChat data given when the listener is built, passed unchanged to whichever next step runs.
     */
    final JSONObject json;
    final LoginActivity loginActivity;

    WeChatLoginListener(LoginActivity loginActivity, JSONObject json) {
        this.loginActivity = loginActivity;
        this.json = json;
    }

    @Override
    public void onResponse(WeChatResultsBean bean) {
        if (bean.getStatus() == 0) {
            if (bean.getResults() != 0) {
                //去后台登录
                loginActivity.weChatLogin(json);
            } else {
                //显示微信登录界面
                loginActivity.showWeChatLogin(json);
            }
        } else {
            loginActivity.showToast("登录失败");
        }
    }
}

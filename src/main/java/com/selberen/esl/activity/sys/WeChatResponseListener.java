package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.selberen.esl.bean.wechat.WeChatResultsBean;

import org.json.JSONObject;

/**
 * Handles a WeChat check response. It hides the loading indicator and myDialog, then logs in with
 * the stored JSON object only when the status is 0 and the result equals 1. Status 0 with any
 * other result does nothing more, and a non-zero status shows a bind-failed toast.
 */
class WeChatResponseListener implements Response.Listener<WeChatResultsBean> {
    final LoginActivity activity;
    final JSONObject jsonObject;

    WeChatResponseListener(LoginActivity loginActivity, JSONObject jsonObject1) {
        activity = loginActivity;
        jsonObject = jsonObject1;
    }

    @Override
    public void onResponse(WeChatResultsBean weChatResultsBean) {
        activity.hideLoading();
        activity.myDialog.dismiss();
        if (weChatResultsBean.getStatus() == 0) {
            if (weChatResultsBean.getResults() == 1) {
                activity.weChatLogin(jsonObject);
            }
        } else {
            activity.showToast("绑定失败");
        }
    }
}

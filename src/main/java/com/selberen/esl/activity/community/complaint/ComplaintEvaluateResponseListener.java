/*
 * Handles the evaluation submission reply. Status 0 toasts success, sets result 156 with an empty
 * Intent and finishes; any other status only toasts failure. Loading is hidden in both cases.
 */
package com.selberen.esl.activity.community.complaint;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class ComplaintEvaluateResponseListener implements Response.Listener<BaseBean> {
    final ComplaintEvaluateActivity activity;

    ComplaintEvaluateResponseListener(ComplaintEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean bean) {
        if (bean.getStatus() == 0) {
            activity.showToast("提交成功");
            activity.setResult(156, new Intent());
            activity.finish();
        } else {
            activity.showToast("提交失败");
        }
        activity.hideLoading();
    }
}

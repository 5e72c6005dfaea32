/*
 * Volley success callback for PublicityActivity's submit request. Loading is hidden first. Status
 * 0 reloads the activity's data through loadData and toasts success; other statuses toast failure
 * without reloading.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class SubmitResultListener implements Response.Listener<BaseBean> {
    final PublicityActivity activity;

    SubmitResultListener(PublicityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean bean) {
        this.activity.hideLoading();
        if (bean.getStatus() == 0) {
            this.activity.loadData();
            this.activity.showToast("提交成功");
            return;
        }
        this.activity.showToast("提交失败");
    }
}

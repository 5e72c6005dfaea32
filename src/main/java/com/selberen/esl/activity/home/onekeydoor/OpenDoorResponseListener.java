/*
 * Reports a door-open result. Status 0 toasts success, any other status toasts failure, and
 * loading is hidden in both cases.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class OpenDoorResponseListener implements Response.Listener<BaseBean> {
    final OneKeyDoorActivity activity;

    OpenDoorResponseListener(OneKeyDoorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus() == 0) {
            activity.showToast("开门成功");
        } else {
            activity.showToast("开门失败");
        }
        activity.hideLoading();
    }
}

/*
 * Volley success callback for ParkDoorListActivity's open-door request. Status 0 toasts success
 * and any other status toasts failure; in both cases the loading indicator is hidden afterwards.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class OpenDoorResultListener implements Response.Listener<BaseBean> {
    final ParkDoorListActivity activity;

    OpenDoorResultListener(ParkDoorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean bean) {
        if (bean.getStatus() == 0) {
            this.activity.showToast("开门成功");
        } else {
            this.activity.showToast("开门失败");
        }
        this.activity.hideLoading();
    }
}

/*
 * Handles the server reply to a cancel request by hiding the loading indicator, then reloading
 * through rLoad with a success toast, or showing a failure toast.
 */
package com.selberen.esl.activity.my.activity;

import com.selberen.esl.bean.sys.BaseBean;

class CancelActivityResponseListener implements com.android.volley.Response.Listener<BaseBean> {
    final MyActivityActivity activity;

    CancelActivityResponseListener(MyActivityActivity a) {
        this.activity = a;
    }

    @Override
    public void onResponse(BaseBean response) {
        activity.hideLoading();
        // Status 0 is the only value treated as success.
        if (response.getStatus() == 0) {
            activity.rLoad();
            activity.showToast("取消成功");
        } else activity.showToast("取消失败");
    }
}

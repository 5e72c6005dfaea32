/*
 * Volley success callback for the add-post request. With status 0 it toasts, sets result code 134
 * with an empty Intent and closes the screen; any other status only toasts and leaves the screen
 * open for another try.
 */
package com.selberen.esl.activity.home.steward;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class StewardAddSuccessListener implements Response.Listener<BaseBean> {
    final StewardAddActivity activity;

    StewardAddSuccessListener(StewardAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus() == 0) {
            activity.showToast("发帖成功");
            activity.setResult(134, new Intent());
            activity.finish();
        } else {
            activity.showToast("发帖失败");
        }
    }
}

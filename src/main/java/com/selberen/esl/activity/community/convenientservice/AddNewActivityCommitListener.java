/*
 * Handles the reply to the booking that ConvenientServiceAddNewActivity.commit posts. It hides the
 * loading indicator shown before commit, then on status 0 shows success, sets result code 128 and
 * finishes; any other status shows failure.
 */
package com.selberen.esl.activity.community.convenientservice;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

/**
 * 提交数据的监听
 */
class AddNewActivityCommitListener implements Response.Listener<BaseBean> {
    final ConvenientServiceAddNewActivity activity;

    AddNewActivityCommitListener(ConvenientServiceAddNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            activity.showToast("预约成功");
            activity.setResult(128, new Intent());
            activity.finish();
        } else {
            activity.showToast("预约失败");
        }
    }
}

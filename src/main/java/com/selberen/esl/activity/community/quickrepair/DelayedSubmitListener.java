/*
 * Handles the BaseBean reply to a QuickRepairDelayedActivity submission. On status 0 it toasts
 * success, returns result code 156 to the caller and finishes; otherwise it toasts failure.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class DelayedSubmitListener implements Response.Listener<BaseBean> {
    final QuickRepairDelayedActivity activity;

    DelayedSubmitListener(QuickRepairDelayedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus() == 0) {
            this.activity.showToast("提交成功");
            this.activity.setResult(156, new Intent());
            this.activity.finish();
        } else {
            this.activity.showToast("提交失败");
        }
        // hideLoading runs after either branch, including after finish() has been requested.
        this.activity.hideLoading();
    }
}

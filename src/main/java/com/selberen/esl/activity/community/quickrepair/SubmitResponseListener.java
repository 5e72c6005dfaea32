/*
 * Handles the submit reply. Status 0 shows a success toast, sets result code 156 and finishes the
 * activity; any other status shows a failure toast and keeps the activity open.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class SubmitResponseListener implements Response.Listener<BaseBean> {
    final QuickRepairEvaluateActivity activity;

    SubmitResponseListener(QuickRepairEvaluateActivity quickrepairevaluateactivity) {
        activity = quickrepairevaluateactivity;
    }

    @Override
    public void onResponse(BaseBean basebean) {
        if (basebean.getStatus() == 0) {
            activity.showToast("提交成功");
            activity.setResult(156, new Intent());
            activity.finish();
        } else {
            activity.showToast("提交失败");
        }
        // Runs on both branches, so the loading indicator is hidden even after finish().
        activity.hideLoading();
    }
}

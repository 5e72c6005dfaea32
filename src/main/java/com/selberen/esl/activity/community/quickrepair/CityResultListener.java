/*
 * Handles the CityResultsBean reply for QuickRepairAddActivity. On status 0 it asks the user to
 * confirm the repair in a dialog, whose buttons lead to ConfirmDialogListener or
 * CancelDialogListener; any other status shows a failure toast.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.CityResultsBean;

class CityResultListener implements Response.Listener<CityResultsBean> {
    final QuickRepairAddActivity activity;

    CityResultListener(QuickRepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(CityResultsBean response) {
        // Loading is hidden before the status check, so the indicator goes away in both branches.
        this.activity.hideLoading();
        if (response.getStatus() == 0) {
            // The message joins the returned results with the activity's mString field.
            new AlertDialog.Builder(this.activity.context)
                    .setTitle("提交报修")
                    .setMessage("您是否要提交对【" + response.getResults() + this.activity.mString + "】的报修？")
                    .setPositiveButton("确定", new ConfirmDialogListener(this))
                    .setNegativeButton("取消", new CancelDialogListener(this))
                    .show();
        } else {
            this.activity.showToast("新建失败");
        }
    }
}

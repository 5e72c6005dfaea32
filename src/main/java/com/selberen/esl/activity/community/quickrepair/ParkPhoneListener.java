package com.selberen.esl.activity.community.quickrepair;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.quickrepair.RepairImageBean;

/**
 * Handles the park contact lookup on the evaluate page.
 */
class ParkPhoneListener implements Response.Listener<RepairImageBean> {
    final QuickRepairEvaluateActivity activity;

    ParkPhoneListener(QuickRepairEvaluateActivity quickrepairevaluateactivity) {
        activity = quickrepairevaluateactivity;
    }

    @Override
    public void onResponse(RepairImageBean repairimagebean) {
        // The loading indicator is hidden before the status check, so it is cleared even when the
        // status is not 0.
        activity.hideLoading();
        // A non-zero status leaves tvParkPhone unchanged. When the mobile number is empty the view
        // is hidden instead of showing blank text.
        if (repairimagebean.getStatus() == 0)
            if (!TextUtils.isEmpty(repairimagebean.getResults().getCompanyMobile())) {
                activity.tvParkPhone.setText(repairimagebean.getResults().getCompanyMobile());
            } else {
                activity.tvParkPhone.setVisibility(View.GONE);
                return;
            }
    }
}

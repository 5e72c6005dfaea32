/*
 * Handles the reply to the submit request of the report form. On success it clears the form for a
 * new report; otherwise it shows the matching error message. Either way it makes the submit button
 * clickable again and hides loading.
 */
package com.selberen.esl.activity.home.report;

import com.android.volley.Response;
import com.selberen.esl.bean.report.PoliceResultsBean;

/**
 * 类说明：请求数据成功监听器
 *
 */
class ReportSubmitResponseListener implements Response.Listener<PoliceResultsBean> {
    final ReportAddActivity activity;

    ReportSubmitResponseListener(ReportAddActivity reportAddActivity) {
        activity = reportAddActivity;
    }

    @Override
    public void onResponse(PoliceResultsBean response) {
        // There are two status levels. An outer 0 means the call itself succeeded, and an inner
        // results status of 0 means the report was accepted; each non-zero level shows its own
        // message.
        if (response.getStatus() == 0) {
            if (response.getResults().getStatus() == 0) {

                // Success resets the text fields and the chosen images, and the adapter is given
                // the emptied list so the image grid clears too.
                activity.etDescribe.setText("");
                activity.etName.setText("");
                activity.etPhone.setText("");
                activity.etIdCard.setText("");
                activity.selImageList.clear();
                activity.mAdapter.setImages(activity.selImageList);

                activity.showToast("提交成功！");
            } else {
                activity.showToast(response.getResults().getMsg());
            }
        } else {
            activity.showToast(response.getMsg());
        }

        // Runs on every branch, so the button is usable again and loading is hidden whatever the
        // outcome.
        activity.tvSubmit.setClickable(true);
        activity.hideLoading();
    }
}

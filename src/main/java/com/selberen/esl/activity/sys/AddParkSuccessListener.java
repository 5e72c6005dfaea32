/*
 * Handles the server reply to adding a park: on success it returns the result to the calling
 * screen and closes, otherwise it shows the server's message.
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.bean.park.AddParkResultsBean;
import com.selberen.esl.util.StringUtils;

/**
 * 描    述：新增园区成功
 */
class AddParkSuccessListener implements Response.Listener<AddParkResultsBean> {

    final ParkAddActivity activity;

    AddParkSuccessListener(ParkAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AddParkResultsBean beans) {
        activity.hideLoading();
        // Success needs both a zero status and an empty result message; a message that comes with
        // status zero is still shown as an error.
        if (beans.getStatus() == 0 && StringUtils.isEmpty(beans.getResults().getMessage())) {
            // Result code 108 carries the new park's results under the key "bean".
            activity.setResult(108, new Intent().putExtra("bean", beans.getResults()));
            activity.finish();
        } else {
            activity.showToast(beans.getResults().getMessage());
        }
    }
}

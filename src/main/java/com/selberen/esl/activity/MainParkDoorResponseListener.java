/*
 * Handles the park door list response by hiding the loading indicator, then either starting
 * authentication(2) or opening PublicityActivity.
 */
package com.selberen.esl.activity;

import android.content.Intent;

import com.selberen.esl.activity.home.onekeydoor.PublicityActivity;
import com.selberen.esl.bean.onekeydoor.ParkDoorResultsBean;

class MainParkDoorResponseListener implements com.android.volley.Response.Listener<ParkDoorResultsBean> {
    final MainActivity activity;

    MainParkDoorResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ParkDoorResultsBean parkDoorResultsBean) {
        activity.hideLoading();
        if (parkDoorResultsBean.getStatus() == 0) {
            // Status 0 with at least one door calls authentication(2); a null or empty list falls
            // back to PublicityActivity.
            if (parkDoorResultsBean.getResults() != null && parkDoorResultsBean.getResults().size() > 0) {
                activity.authentication(2);
            } else {
                Intent intent = new Intent(activity.context, PublicityActivity.class);
                activity.startActivity(intent);
            }
        } else {
            // A non-zero status is treated like an empty list and also opens PublicityActivity.
            Intent intent = new Intent(activity.context, PublicityActivity.class);
            activity.startActivity(intent);
        }
    }
}

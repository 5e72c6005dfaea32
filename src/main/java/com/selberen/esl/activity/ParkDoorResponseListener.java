/*
 * Handles the bound-community lookup for one-key door opening. Loading is hidden first in every
 * case. Status 0 with a non-empty results list continues by calling activity.authentication(2). A
 * null or empty list, or any non-zero status, opens PublicityActivity instead.
 */
package com.selberen.esl.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.selberen.esl.activity.home.onekeydoor.PublicityActivity;
import com.selberen.esl.bean.onekeydoor.ParkDoorResultsBean;

class ParkDoorResponseListener implements Response.Listener<ParkDoorResultsBean> {
    final MainActivityNew activity;

    ParkDoorResponseListener(MainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ParkDoorResultsBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            if (response.getResults() != null && response.getResults().size() > 0) {//有绑定的小区
                activity.authentication(2);
            } else {//没有绑定小区
                //一键开门说明界面
                Intent intent = new Intent(activity.context, PublicityActivity.class);
                activity.startActivity(intent);
            }
        } else {//接口异常
            Intent intent = new Intent(activity.context, PublicityActivity.class);
            activity.startActivity(intent);
        }
    }
}

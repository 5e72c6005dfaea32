/*
 * Success callback for the house id lookup in AuthenticationActivity. On status 0 it stores
 * results in activity.houseId before calling sendSms, so houseId is set first; other statuses only
 * hide loading.
 */
package com.selberen.esl.activity.my.house;

import com.android.volley.Response;
import com.selberen.esl.bean.build.HouseIDResultsBean;

class HouseIdResponseListener implements Response.Listener<HouseIDResultsBean> {

    final AuthenticationActivity activity;

    HouseIdResponseListener(AuthenticationActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(HouseIDResultsBean response) {
        if (response.getStatus() == 0) {
            activity.houseId = response.getResults();
            activity.sendSms();
        }
        activity.hideLoading();
    }


}

/*
 * Handles a park lookup reply for LaunchActivity: when the reply is valid, the first park's guid
 * and name are stored and a ParkBean built from them is set on activity.manager, and startMain
 * then runs whatever the reply held.
 */
package com.selberen.esl.activity.sys;

import com.android.volley.Response;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.bean.park.ParkResultsBean;

class ParkResponseListener implements Response.Listener<ParkResultsBean> {
    final LaunchActivity activity;

    ParkResponseListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ParkResultsBean parkResultsBean) {
        // Status 0 with a non-empty result list is required; otherwise nothing is written and
        // whatever park values were stored before are left as they were.
        if (parkResultsBean.getStatus() == 0 && parkResultsBean.getResults() != null && parkResultsBean.getResults().size() > 0) {
            activity.sp.edit().putString("ParkBeanId", parkResultsBean.getResults().get(0).getGuid()).apply();
            activity.sp.edit().putString("ParkBeanName", parkResultsBean.getResults().get(0).getName()).apply();
            ParkBean mParkBean = new ParkBean();
            mParkBean.setGuid(activity.sp.getString("ParkBeanId", ""));
            mParkBean.setName(activity.sp.getString("ParkBeanName", ""));
            activity.manager.setParkBean(mParkBean);
        }

        activity.startMain();
    }
}

/*
 * Volley success callback for PublicityActivity's count request. It hides the loading indicator,
 * and on status 0 it writes the results' agree count, followed by a suffix, into tvRenshu.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.selberen.esl.bean.count.CountBean;

class CountResultListener implements Response.Listener<CountBean> {
    final PublicityActivity activity;

    CountResultListener(PublicityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(CountBean bean) {
        this.activity.hideLoading();
        if (bean.getStatus() == 0) {
            this.activity.tvRenshu.setText(bean.getResults().getAgree() + "人");
        }
    }
}

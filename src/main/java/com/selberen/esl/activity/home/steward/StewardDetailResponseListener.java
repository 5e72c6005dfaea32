/*
 * Hides the detail screen's loading indicator when a BaseBean response arrives, with no other
 * change to the screen.
 */
package com.selberen.esl.activity.home.steward;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class StewardDetailResponseListener implements Response.Listener<BaseBean> {
    final StewardDetailActivity activity;

    StewardDetailResponseListener(StewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        activity.hideLoading();
        response.getStatus();
    }
}

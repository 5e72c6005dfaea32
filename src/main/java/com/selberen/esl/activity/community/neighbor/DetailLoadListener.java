/*
 * Success callback for a detail request on NeighborDetailActivity: it hides the loading indicator
 * once the response bean arrives, whatever its status.
 */
package com.selberen.esl.activity.community.neighbor;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class DetailLoadListener implements Response.Listener<BaseBean> {
    final NeighborDetailActivity activity;

    DetailLoadListener(NeighborDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean baseBean) {
        activity.hideLoading();
        baseBean.getStatus();
    }
}

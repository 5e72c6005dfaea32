/*
 * Receives a BaseBean for NewsDetailsActivity and reads its status without acting on it, and it
 * does not hide the loading indicator.
 */
package com.selberen.esl.activity.news;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class NewsDetailsStatusListener implements Response.Listener<BaseBean> {
    final NewsDetailsActivity activity;

    NewsDetailsStatusListener(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    public void onResponse(BaseBean baseBean) {
        baseBean.getStatus();
    }
}

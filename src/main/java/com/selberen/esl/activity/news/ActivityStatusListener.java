/*
 * Hides the loading indicator of ActivityDetailActivity once the request answers; the status is
 * read, but no state or view depends on it.
 */
package com.selberen.esl.activity.news;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class ActivityStatusListener implements Response.Listener<BaseBean> {
    final ActivityDetailActivity activity;

    ActivityStatusListener(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    public void onResponse(BaseBean baseBean) {
        this.activity.hideLoading();
        baseBean.getStatus();
    }
}

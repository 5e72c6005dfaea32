/*
 * After a submit request of ActivityDetailActivity, hides the loading indicator. On status 0 it
 * calls loadUser and toasts one fixed message; any other status toasts a different one.
 */
package com.selberen.esl.activity.news;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class ActivityJoinSubmitListener implements Response.Listener<BaseBean> {
    final ActivityDetailActivity activity;

    ActivityJoinSubmitListener(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    public void onResponse(BaseBean baseBean) {
        this.activity.hideLoading();
        if (baseBean.getStatus() == 0) {
            this.activity.loadUser();
            this.activity.showToast("\u53c2\u52a0\u6210\u529f");
            return;
        }
        this.activity.showToast("\u53c2\u52a0\u5931\u8d25");
    }
}

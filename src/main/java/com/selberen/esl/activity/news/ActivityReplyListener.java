/*
 * Hides the loading indicator after a reply response; status 0 reloads replies from page 1, clears
 * the input, counts the reply and toasts success, and any other status toasts failure.
 */
package com.selberen.esl.activity.news;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class ActivityReplyListener implements Response.Listener<BaseBean> {
    final ActivityDetailActivity activity;

    ActivityReplyListener(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean bean) {
        activity.hideLoading();
        if (bean.getStatus() == 0) {
            activity.rLoad();
            activity.etContent.setText("");
            activity.mReply++;
            activity.showToast("回复成功");
        } else
            activity.showToast("回复失败");
    }
}

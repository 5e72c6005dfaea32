/*
 * Handles a BaseBean reply for ActivityDetailActivity. On status 0 it raises mInterested by one,
 * rewrites tvInterested as the count plus a fixed suffix and toasts one fixed message. Any other
 * status toasts a different fixed message.
 */
package com.selberen.esl.activity.news;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class ActivityInterestedListener implements Response.Listener<BaseBean> {
    final ActivityDetailActivity activity;

    ActivityInterestedListener(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    public void onResponse(BaseBean baseBean) {
        this.activity.hideLoading();
        if (baseBean.getStatus() == 0) {
            // The count is bumped on the client rather than reread from the server, so 7 becomes
            // 8.
            this.activity.mInterested = this.activity.mInterested + 1;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.activity.mInterested);
            stringBuilder.append("\u4eba\u611f\u5174\u8da3");
            this.activity.tvInterested.setText(stringBuilder.toString());
            this.activity.showToast("\u63d0\u4ea4\u6210\u529f");
        } else {
            this.activity.showToast("\u63d0\u4ea4\u5931\u8d25");
        }
    }
}

/*
 * After a reply submission, hides the loading indicator. On status 0 it reloads the list through
 * rLoad, clears the input field, raises mReply by one and toasts success. Any other status toasts
 * failure.
 */
package com.selberen.esl.activity.news;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class NewsDetailsReplyListener implements Response.Listener<BaseBean> {
    final NewsDetailsActivity activity;

    NewsDetailsReplyListener(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    public void onResponse(BaseBean baseBean) {
        this.activity.hideLoading();
        if (baseBean.getStatus() == 0) {
            this.activity.rLoad();
            this.activity.etContent.setText("");
            this.activity.mReply = this.activity.mReply + 1;
            this.activity.showToast("回复成功");
            return;
        }
        this.activity.showToast("回复失败");
    }
}

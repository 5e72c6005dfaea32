/*
 * After a like request, hides the loading indicator. On status 0 it raises mGood by one and toasts
 * a fixed message; any other status toasts another. No view is updated here.
 */
package com.selberen.esl.activity.news;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class NewsDetailsLikeListener implements Response.Listener<BaseBean> {
    final NewsDetailsActivity activity;

    NewsDetailsLikeListener(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    public void onResponse(BaseBean baseBean) {
        this.activity.hideLoading();
        if (baseBean.getStatus() == 0) {
            this.activity.mGood = this.activity.mGood + 1;
            this.activity.showToast("点赞成功");
        } else {
            this.activity.showToast("点赞失败");
        }
    }
}

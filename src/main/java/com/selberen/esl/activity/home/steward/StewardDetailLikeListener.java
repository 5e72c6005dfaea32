/*
 * Handles the like response: loading is hidden first, then status 0 raises the like counter and
 * toasts, while any other status only toasts.
 */
package com.selberen.esl.activity.home.steward;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class StewardDetailLikeListener implements Response.Listener<BaseBean> {
    final StewardDetailActivity activity;

    StewardDetailLikeListener(StewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            // Local count only, 7 shows as 8; a reload of the post sets mGood from supportCount
            // again.
            activity.mGood++;
            activity.tvGood.setText(activity.mGood + "");
            activity.showToast("点赞成功");
        } else {
            activity.showToast("点赞失败");
        }
    }
}

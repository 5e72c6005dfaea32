/*
 * Handles the reply for AttentionMineDetailActivity. Status 0 shows a success toast and closes the
 * screen, and any other status shows a failure toast. Loading is hidden in both cases.
 */
package com.selberen.esl.activity.my.attention;

import com.android.volley.Response;
import com.selberen.esl.bean.attention.UserResultsBean;

class AttentionMineDetailResponseListener implements Response.Listener<UserResultsBean> {
    final AttentionMineDetailActivity activity;

    AttentionMineDetailResponseListener(AttentionMineDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(UserResultsBean response) {
        if (response.getStatus() == 0) {
            activity.showToast("关注成功");
            activity.finish();
        } else {
            activity.showToast("关注失败");
        }
        activity.hideLoading();
    }
}

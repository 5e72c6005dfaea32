/*
 * Handles the unfollow reply for MyAttentionDetailActivity. Status 0 toasts success and closes the
 * detail screen, and other statuses toast a failure. Loading is hidden either way.
 */
package com.selberen.esl.activity.my.attention;

import com.android.volley.Response;
import com.selberen.esl.bean.attention.UserResultsBean;

class DetailCancelResponseListener implements Response.Listener<UserResultsBean> {
    final MyAttentionDetailActivity activity;

    DetailCancelResponseListener(MyAttentionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(UserResultsBean response) {
        if (response.getStatus() == 0) {
            activity.showToast("取消成功");
            activity.finish();
        } else {
            activity.showToast("取消失败");
        }
        activity.hideLoading();
    }
}

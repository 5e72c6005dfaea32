/*
 * Reports the outcome of a follow request from MyNeighborFragment. Status 0 gives a success toast
 * and any other status a failure toast; either way the loading indicator is then hidden.
 */
package com.selberen.esl.fragment.community;

import com.android.volley.Response;
import com.selberen.esl.bean.attention.UserResultsBean;

class FollowResponseListener implements Response.Listener<UserResultsBean> {
    final MyNeighborFragment fragment;

    FollowResponseListener(MyNeighborFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(UserResultsBean bean) {
        if (bean.getStatus() == 0) {
            fragment.showToast("关注成功");
        } else {
            fragment.showToast("关注失败");
        }
        fragment.hideLoading();
    }
}

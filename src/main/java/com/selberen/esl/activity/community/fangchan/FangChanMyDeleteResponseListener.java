/*
 * Handles the delete response for FangChanMyActivity. Success requires status 0 and a result of 1.
 */
package com.selberen.esl.activity.community.fangchan;

import com.android.volley.Response;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;

class FangChanMyDeleteResponseListener implements Response.Listener<AuthenticationResultsBean> {
    /**
     * 闭包
     */
    final FangChanMyActivity activity;

    /**
     * @param _activity 闭包
     */
    FangChanMyDeleteResponseListener(final FangChanMyActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onResponse(AuthenticationResultsBean authenticationResultsBean) {
        // Loading is hidden first, so the success branch can open a new indicator for the reload.
        activity.hideLoading();
        if (authenticationResultsBean.getStatus() == 0 && authenticationResultsBean.getResults() == 1) {
            activity.showToast("删除成功");
            activity.showLoading("加载中...");
            // rLoad reloads the list after a successful delete. The failure branch leaves the list
            // as it was.
            activity.rLoad();
        } else {
            activity.showToast("删除失败");
        }
    }
}

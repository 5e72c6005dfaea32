/*
 * Handles the modify response for FangChanDetailActivity, closing the screen with a result only on
 * success.
 */
package com.selberen.esl.activity.community.fangchan;

import com.android.volley.Response;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;

class FangChanModifyResponseListener implements Response.Listener<AuthenticationResultsBean> {
    /**
     * 闭包
     */
    final FangChanDetailActivity activity;

    /**
     * @param _activity 闭包
     */
    FangChanModifyResponseListener(final FangChanDetailActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onResponse(AuthenticationResultsBean authenticationResultsBean) {
        // Success needs both status 0 and a result of 1. Status 0 with any other result still
        // counts as a failure.
        if (authenticationResultsBean.getStatus() == 0 && authenticationResultsBean.getResults() == 1) {
            activity.showToast("修改成功");
            // Result code 160 is set for the caller before finishing.
            activity.setResult(160);
            activity.finish();
        } else {
            activity.showToast("修改失败");
        }
        activity.hideLoading();
    }
}

/*
 * Handles the server's reply to a publish from SSPDetailActivity, hiding the loading indicator
 * first whatever the outcome.
 */
package com.selberen.esl.activity.home.ssp;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class SSPDetailPublishListener implements Response.Listener<BaseBean> {

    final SSPDetailActivity activity;

    SSPDetailPublishListener(SSPDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            // The shared static SSPActivity.selImageList is emptied only on status 0, so a failed
            // publish leaves the chosen images in place.
            SSPActivity.selImageList.clear();
            activity.showToast("发布成功");
            activity.finish();
        } else
            activity.showToast("发布失败");
    }
}

/*
 * Receives the parsed reply to a publish request and hides the loading indicator before it decides
 * the outcome from the status field.
 */
package com.selberen.esl.fragment.activity;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class AddActivityPublishListener implements Response.Listener<BaseBean> {
    final AddActivityActivity activity;

    AddActivityPublishListener(AddActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseBean response) {
        activity.hideLoading();
        // Only status 0 counts as success and closes the screen. Any other value leaves the screen
        // open and shows a failure toast.
        if (response.getStatus() == 0) {
            activity.showToast("发布成功");
            activity.finish();
        } else {
            activity.showToast("发布失败");
        }
    }
}

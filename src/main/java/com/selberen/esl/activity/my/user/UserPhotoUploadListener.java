/*
 * Handles the reply to a photo upload. When status is 0 and at least one file comes back, the
 * first file's URL goes to updateserpPhoto and the loading indicator stays up for that step.
 * Otherwise a failure toast is shown and the indicator is hidden.
 */
package com.selberen.esl.activity.my.user;

import com.android.volley.Response;
import com.selberen.esl.bean.ImageWrapResultsBean;

class UserPhotoUploadListener implements Response.Listener<ImageWrapResultsBean> {
    final UserDetailsActivityNew activity;

    UserPhotoUploadListener(UserDetailsActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ImageWrapResultsBean response) {
        if (response.getStatus() == 0
                && response.getResults() != null
                && response.getResults().size() > 0) {
            // 直接修改个人资料
            activity.updateserpPhoto(response.getResults().get(0).getFileUrl());
        } else {
            activity.showToast("头像上传失败");
            activity.hideLoading();
        }
    }
}

/*
 * Continues QuickRepairAddActivity's submission after its images are uploaded. It passes the
 * latitude and longitude it was constructed with to commit() once the returned file URLs have been
 * collected.
 */
package com.selberen.esl.activity.community.quickrepair;

import com.android.volley.Response;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.ImageWrapResultsBean;

class UploadImagesListener implements Response.Listener<ImageWrapResultsBean> {
    final QuickRepairAddActivity activity;
    final double latitude;
    final double longitude;

    UploadImagesListener(QuickRepairAddActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onResponse(ImageWrapResultsBean response) {
        if (response.getStatus() == 0) {

            // Each returned file URL is appended to commitImgUrls with a trailing comma. For
            // example, "a.jpg" and "b.jpg" added to an empty string give "a.jpg,b.jpg,". An empty
            // result list leaves the string unchanged.
            for (ImageBean ib : response.getResults())
                this.activity.commitImgUrls = this.activity.commitImgUrls + ib.getFileUrl() + ",";
            this.activity.commit(this.latitude, this.longitude);
        } else {
            // On a non-zero status loading is hidden, commit() is never called and a failure toast
            // is shown.
            this.activity.hideLoading();
            this.activity.showToast("上传失败");
        }
    }
}

/*
 * Volley success callback for an avatar upload in MyFragment: status 0 with at least one result
 * passes the first file's URL to updateUserPhoto, and anything else shows a failure toast and
 * hides the loading indicator.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.selberen.esl.bean.ImageWrapResultsBean;

class AvatarUploadListener implements Response.Listener<ImageWrapResultsBean>
{
    final MyFragment fragment;

    AvatarUploadListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ImageWrapResultsBean response) {
        // 上传成功则更新头像
        if (response.getStatus() == 0 && response.getResults() != null && response.getResults().size() > 0) {
            fragment.updateUserPhoto(response.getResults().get(0).getFileUrl());

        } else {
            fragment.showToast("头像上传失败");
            fragment.hideLoading();
        }
    }

}

/*
 * Takes the avatar image-upload reply and passes the stored file's URL on to the fragment's
 * uploadUserPhoto step.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.selberen.esl.bean.ImageWrapResultsBean;

// Response listener for the avatar image upload.
// Holds the MyFragmentNew2 it reports to.
class MyFragmentNew2ImageUploadListener implements Response.Listener<ImageWrapResultsBean> {
    final MyFragmentNew2 fragment;

    MyFragmentNew2ImageUploadListener(MyFragmentNew2 outer) {
        this.fragment = outer;
    }

    @Override
    public void onResponse(ImageWrapResultsBean response) {
        // Only the first returned file is used, and loading is not hidden here on success. Any
        // other reply shows a failure toast and hides loading.
        if (response.getStatus() == 0 && response.getResults() != null && response.getResults().size() > 0) {
            this.fragment.uploadUserPhoto(response.getResults().get(0).getFileUrl());
            return;
        }
        this.fragment.showToast("头像上传失败");
        this.fragment.hideLoading();
    }
}

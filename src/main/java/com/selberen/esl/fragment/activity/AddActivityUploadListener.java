/*
 * Receives the result of an image upload. On status 0 it replaces the activity's mList with the
 * returned results and calls commit; otherwise it hides loading and shows a failure toast.
 */
package com.selberen.esl.fragment.activity;

import com.android.volley.Response;
import com.selberen.esl.bean.ImageWrapResultsBean;

class AddActivityUploadListener implements Response.Listener<ImageWrapResultsBean> {
    final AddActivityActivity activity;

    AddActivityUploadListener(AddActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ImageWrapResultsBean response) {
        if (response.getStatus() == 0) {
            // Clearing before adding keeps results from any earlier upload out of the list.
            activity.mList.clear();
            activity.mList.addAll(response.getResults());
            // The loading indicator is not hidden on this branch, unlike the failure branch.
            activity.commit();
        } else {
            activity.hideLoading();
            activity.showToast("图片上传失败");
        }
    }
}

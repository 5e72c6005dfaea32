/*
 * Receives the image upload result for NeighborAddActivity and, on status 0, moves on to
 * submitting the post.
 */
package com.selberen.esl.activity.community.neighbor;

import com.android.volley.Response;
import com.selberen.esl.bean.ImageWrapResultsBean;

class ImageUploadListener implements Response.Listener<ImageWrapResultsBean> {
    final NeighborAddActivity activity;

    ImageUploadListener(NeighborAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ImageWrapResultsBean resultsBean) {
        if (resultsBean.getStatus() == 0) {
            // mList is cleared and refilled with the server's returned images before commit()
            // runs.
            activity.mList.clear();
            activity.mList.addAll(resultsBean.getResults());
            activity.commit();
        } else {
            // Any nonzero status shows an upload-failed toast and re-enables the add button.
            activity.showToast("图片上传失败");
            activity.bAdd.setClickable(true);
        }
    }
}

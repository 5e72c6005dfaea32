/*
 * Handles the image upload reply on the praise form. On success it chains into the praise commit,
 * so images are always uploaded before the entry is created.
 */
package com.selberen.esl.activity.community.praise;

import com.android.volley.Response;
import com.selberen.esl.bean.ImageWrapResultsBean;

class PraiseImageUploadListener implements Response.Listener<ImageWrapResultsBean> {
    private final PraiseAddActivity activity;

    PraiseImageUploadListener(PraiseAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ImageWrapResultsBean data) {
        if (data.getStatus() == 0) {
            // Clearing first means mList holds exactly this upload's results when commit reads it,
            // with no leftovers from an earlier attempt.
            activity.mList.clear();
            activity.mList.addAll(data.getResults());
            // Loading stays visible here because commit continues the same operation; only the
            // failure branch hides it.
            activity.commit();
        } else {
            activity.showToast("图片上传失败");
            activity.hideLoading();
        }
    }
}

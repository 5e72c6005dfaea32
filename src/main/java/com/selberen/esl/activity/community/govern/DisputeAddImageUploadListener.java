/*
 * Handles the Volley reply to the dispute image upload and either moves on to submitting the
 * dispute or ends the loading state with a fixed failure toast.
 */
package com.selberen.esl.activity.community.govern;

import com.android.volley.Response;
import com.selberen.esl.bean.ImageWrapResultsBean;

class DisputeAddImageUploadListener implements Response.Listener<ImageWrapResultsBean> {
  final DisputeAddActivity activity;

  DisputeAddImageUploadListener(DisputeAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(ImageWrapResultsBean response) {
    if (response.getStatus() == 0){
      // Clearing first makes mList hold only this upload's results when commit() reads it.
      activity.mList.clear();
      activity.mList.addAll(response.getResults());
      activity.commit();
    }else {
      activity.hideLoading();
      activity.showToast("图片上传失败");
    }
  }
}

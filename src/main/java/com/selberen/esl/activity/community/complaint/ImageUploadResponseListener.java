/*
 * On a status-0 reply, replaces ComplaintAddActivity's mList with the returned images and starts
 * the location client; other statuses end the attempt.
 */
package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.selberen.esl.bean.ImageWrapResultsBean;

class ImageUploadResponseListener implements Response.Listener<ImageWrapResultsBean> {
   final ComplaintAddActivity activity;

   ImageUploadResponseListener(ComplaintAddActivity activity){
      this.activity = activity;
   }

   @Override
   public void onResponse(ImageWrapResultsBean imageWrapResultsBean) {
      if (imageWrapResultsBean.getStatus()==0){
         // Clearing before addAll leaves mList holding only this reply's images, not those of an
         // earlier attempt.
         activity.mList.clear();
         activity.mList.addAll(imageWrapResultsBean.getResults());

         //开始获取地址
         activity.startLocationClient();
      }else{
         // Failure enables the commit button again so the user can retry.
         activity.showToast("图片上传失败");
         activity.hideLoading();
         activity.bCommit.setEnabled(true);
      }
   }
}

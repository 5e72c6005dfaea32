package com.selberen.esl.activity.community.complaint;

import com.android.volley.Response;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.ImageWrapResultsBean;

/**
 * Keeps the coordinates taken at location time, so the commit after the upload uses them.
 */
class ImageUploadCommitListener implements Response.Listener<ImageWrapResultsBean> {
   final ComplaintAddActivity activity;
   final double latitude;
   final double longitude;

   ImageUploadCommitListener(ComplaintAddActivity activity, double latitude, double longitude){
      this.activity = activity;
      this.latitude = latitude;
      this.longitude = longitude;
   }

   @Override
   public void onResponse(ImageWrapResultsBean imageWrapResultsBean) {
      //图片上传成功后 提交投诉
      if (imageWrapResultsBean.getStatus()==0){
         // Rebuilt from this upload alone, so a retry after a refused commit sends no earlier URLs.
         activity.commitImgUrls = "";
         for (ImageBean imageBean : imageWrapResultsBean.getResults()) {
            // Puts a comma after each URL: files a and b give "a,b,".
            activity.commitImgUrls = activity.commitImgUrls + imageBean.getFileUrl() + ",";
         }
         activity.commit(latitude, longitude);
      }else{
         // An upload failure stops here, and commit is not called; the button is enabled again so
         // the user can retry.
         activity.hideLoading();
         activity.showToast("上传失败");
         activity.bCommit.setEnabled(true);
      }
   }
}

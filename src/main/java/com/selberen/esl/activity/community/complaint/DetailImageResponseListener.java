/*
 * Fills ComplaintDetailActivity's photo grid from the file list of a status-0 reply.
 */
package com.selberen.esl.activity.community.complaint;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.bean.complain.ComplainImgResultsBean;

class DetailImageResponseListener implements Response.Listener<ComplainImgResultsBean> {
   final ComplaintDetailActivity activity;

   DetailImageResponseListener(ComplaintDetailActivity activity){
      this.activity = activity;
   }

   @Override
   public void onResponse(ComplainImgResultsBean complainImgResultsBean) {
      // Hidden before the status check, so loading ends even when the status is non-zero and
      // nothing else changes.
      activity.hideLoading();
      if (complainImgResultsBean.getStatus()==0){
         // The section shows only when files is non-null and non-empty; otherwise llImg is set to
         // GONE.
         if (complainImgResultsBean.getResults().getFiles()!=null&&complainImgResultsBean.getResults().getFiles().size()>0){
            activity.llImg.setVisibility(View.VISIBLE);
            // Each reply gets a new ImageAdapter2, and its click listener holds this reply, so
            // taps open the same files the grid shows.
            activity.adapter = new ImageAdapter2(activity.context);
            activity.adapter.setOnItemClickListener(new PhotoClickListener(this,complainImgResultsBean));
            activity.gvPhoto.setAdapter(activity.adapter);
            // setData follows setAdapter, and notifyDataSetChanged then makes the grid draw the
            // files.
            activity.adapter.setData(complainImgResultsBean.getResults().getFiles());
            activity.adapter.notifyDataSetChanged();
         }else{
            activity.llImg.setVisibility(View.GONE);
         }
      }
   }
}

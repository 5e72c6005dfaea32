/*
 * Fills the dispute detail screen from the server's detail response. The text views get the title,
 * park name, address, description and coordinates, and the file list becomes an image grid. The
 * URL list built here is shared by the grid adapter and by the click listener that opens the
 * picture viewer.
 */
package com.selberen.esl.activity.community.govern;

import com.android.volley.Response;
import com.selberen.esl.adapter.list.ImageAdapter;
import com.selberen.esl.bean.community.DisputeDetailBean;

import java.util.ArrayList;
import java.util.List;

class DisputeDetailResponseListener implements Response.Listener<DisputeDetailBean> {
  final DisputeDetailActivity activity;

  DisputeDetailResponseListener(DisputeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(DisputeDetailBean response) {
    // Loading is hidden before the status check, so a non-zero status leaves the screen unfilled
    // and without a spinner.
    activity.hideLoading();
    if (response.getStatus() == 0){
      DisputeDetailBean.ResultsBean bean = response.getResults();
      activity.tvCommunity.setText(bean.getTitle());
      activity.tvCity.setText(bean.getParkName());
      activity.tvAddress.setText(bean.getCoordinateAddress());
      activity.tvContent.setText(bean.getCaseDescription());
      activity.tvLatLng.setText(bean.getLatitude() + "，" + bean.getLongitude());
      // URLs are copied in file-list order, and an empty file list gives an empty grid.
      ArrayList<String> pics = new ArrayList<>();
      List<DisputeDetailBean.ResultsBean.FileListBean> fileList = bean.getFileList();
      for (DisputeDetailBean.ResultsBean.FileListBean fileListBean : fileList) {
        pics.add(fileListBean.getUrl());
      }
      activity.adapter = new ImageAdapter(activity.context, pics);
      activity.ngvPics.setAdapter(activity.adapter);
      // The click listener gets the same pics list as the adapter, so a tapped position maps to
      // its URL.
      activity.ngvPics.setOnItemClickListener(new DisputeDetailPictureClickListener(this, pics));
    }
  }
}

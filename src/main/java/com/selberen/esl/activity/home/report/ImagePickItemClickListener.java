/*
 * Handles taps on the image grid of the report form. The add slot, reported as position -1, opens
 * the picker limited to the images still allowed. Any other cell opens a preview of the current
 * images where they can be deleted. Both screens are started for a result, and the request codes
 * 100 and 101 tell their returns apart.
 */
package com.selberen.esl.activity.home.report;

import android.content.Intent;
import android.view.View;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.ImagePickerAdapter;

import java.util.ArrayList;

class ImagePickItemClickListener implements ImagePickerAdapter.ImagePickerItemClickListener {
  final ReportAddActivity activity;

  ImagePickItemClickListener(ReportAddActivity reportAddActivity) {
    activity = reportAddActivity;
  }

  @Override
  public void onItemClick(View view, int position) {
    //打开选择,本次允许选择的数量
    if (position == -1) {
      // The pick limit is maxImgCount minus the images already chosen: with a maximum of 9 and 3
      // selected, 6 more may be picked.
      ImagePicker.getInstance().setSelectLimit(activity.maxImgCount - activity.selImageList.size());
      Intent intent = new Intent(((BaseActivity) activity).context, ImageGridActivity.class);
      activity.startActivityForResult(intent, 100);
    } else {
      Intent intent = new Intent(((BaseActivity) activity).context, ImagePreviewDelActivity.class);
      // The adapter's whole current list is passed so that the preview can page through it,
      // starting at the tapped position.
      intent.putExtra("extra_image_items", (ArrayList) activity.mAdapter.getImages());
      intent.putExtra("selected_image_position", position);
      intent.putExtra("extra_from_items", true);
      activity.startActivityForResult(intent, 101);
    }
  }
}

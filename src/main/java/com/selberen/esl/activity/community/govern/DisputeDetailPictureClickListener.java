/*
 * Opens ShowPictureActivity when an item in the dispute detail picture grid is tapped.
 */
package com.selberen.esl.activity.community.govern;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.base.ShowPictureActivity;

import java.util.ArrayList;

class DisputeDetailPictureClickListener implements AdapterView.OnItemClickListener {
  final DisputeDetailResponseListener parent;
  /**
   * These are the URLs built by the response listener, in the same order as the grid adapter's
   * items, so a tapped position indexes straight into them.
   */
  final ArrayList pictures;

  DisputeDetailPictureClickListener(DisputeDetailResponseListener parent, ArrayList pictures) {
    this.parent = parent;
    this.pictures = pictures;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The context comes from the enclosing response listener's activity, cast to BaseActivity.
    Intent intent = new Intent(((BaseActivity) this.parent.activity).context, ShowPictureActivity.class);
    intent.putStringArrayListExtra("pics", pictures);
    // The viewer receives the full list as the "pics" extra and the tapped index as "position";
    // for example, position 2 refers to the third URL.
    intent.putExtra("position", position);
    this.parent.activity.startActivity(intent);
  }
}

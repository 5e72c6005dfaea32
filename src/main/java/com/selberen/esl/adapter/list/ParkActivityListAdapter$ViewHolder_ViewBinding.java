/*
 * Connects the image, content and count views of a ParkActivityListAdapter.ViewHolder to a row
 * view and nulls them on unbind.
 */
package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shehuan.niv.NiceImageView;
import com.selberen.esl.R;

public class ParkActivityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParkActivityListAdapter.ViewHolder target;

  @UiThread
  public ParkActivityListAdapter$ViewHolder_ViewBinding(ParkActivityListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if an id is missing or a view has the wrong type, it throws with
    // the quoted field name in the message, and the fields after it stay unset.
    target.nivPic = Utils.findRequiredViewAsType(source, R.id.niv_pic, "field 'nivPic'", NiceImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a repeated unbind sees null
    // and throws IllegalStateException.
    ParkActivityListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nivPic = null;
    target.tvContent = null;
    target.tv_count = null;
  }
}

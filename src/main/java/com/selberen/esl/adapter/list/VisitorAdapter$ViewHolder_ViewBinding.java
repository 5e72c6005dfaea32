/*
 * Binds a VisitorAdapter.ViewHolder to its row: the constructor finds seven views in the source
 * view by id and stores them in the holder's fields, and unbind clears those fields and the held
 * target. findRequiredViewAsType throws when an id is absent from the layout, putting the quoted
 * field name in its message.
 */
package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VisitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitorAdapter.ViewHolder target;

  @UiThread
  public VisitorAdapter$ViewHolder_ViewBinding(VisitorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPark = Utils.findRequiredViewAsType(source, R.id.tv_park, "field 'tvPark'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvPark = null;
    target.tvTitle = null;
    target.tvShare = null;
    target.tvTime = null;

    // Clearing the target both releases the holder and marks this binding as used up.
    this.target = null;
  }
}

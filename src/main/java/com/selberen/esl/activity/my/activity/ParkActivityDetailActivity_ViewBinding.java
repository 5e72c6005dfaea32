/*
 * Connects ParkActivityDetailActivity's seven view fields to views in the given source and wires
 * the confirm view's clicks, then undoes both on unbind. The confirm view is looked up once and
 * used both as the tvConfirm field and as the click target. It is kept in confirmView so unbind
 * can remove its listener. findRequiredView and its typed variants fail with a message naming the
 * field when an id is absent.
 */
package com.selberen.esl.activity.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class ParkActivityDetailActivity_ViewBinding implements Unbinder {
  private ParkActivityDetailActivity target;

  /**
   * Held only so that unbind can detach the click listener after the target's fields are cleared.
   */
  private View confirmView;

  @UiThread
  public ParkActivityDetailActivity_ViewBinding(final ParkActivityDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    // The description names both the field and the click method, because this one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new ParkActivityDetailClickAction(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkActivityDetailActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvInfo = null;
    target.tvTitle = null;
    target.ivPic = null;
    target.tvConfirm = null;

    // Removing the listener stops clicks from reaching the activity after unbind.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

/*
 * Looks up the six views of a MyActivityListAdapter.ViewHolder by id in a row view: picture, name,
 * time, address, price and cancel. unbind clears them and is allowed once per binding.
 */
package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class MyActivityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyActivityListAdapter.ViewHolder target;

   @UiThread
  public MyActivityListAdapter$ViewHolder_ViewBinding(MyActivityListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the requested
    // class, and reports the quoted field name.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

   @Override
   @CallSuper
  public void unbind() {
    MyActivityListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call throw.
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvPrice = null;
    target.tvCancel = null;
  }
}

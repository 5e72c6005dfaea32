/*
 * Attaches the six views of a MessageSecondListAdapter.ViewHolder to their layout ids, among them
 * the clickable ConstraintLayout that wraps the row, and unbind releases all six references. Each
 * binding object serves one target and can be unbound once.
 */
package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class MessageSecondListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageSecondListAdapter.ViewHolder target;

   @UiThread
  public MessageSecondListAdapter$ViewHolder_ViewBinding(MessageSecondListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call finds the required view and casts it to the stated class; if an id is absent or
    // the view has another type, construction stops with an error naming the quoted field.
    target.tvMessageSecondDay = Utils.findRequiredViewAsType(source, R.id.tv_message_second_day, "field 'tvMessageSecondDay'", TextView.class);
    target.tvMessageSecondTime = Utils.findRequiredViewAsType(source, R.id.tv_message_second_time, "field 'tvMessageSecondTime'", TextView.class);
    target.ivMessageSecondIcon = Utils.findRequiredViewAsType(source, R.id.iv_message_second_icon, "field 'ivMessageSecondIcon'", ImageView.class);
    target.tvMessageSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_second_title, "field 'tvMessageSecondTitle'", TextView.class);
    target.tvMessageSecondContent = Utils.findRequiredViewAsType(source, R.id.tv_message_second_content, "field 'tvMessageSecondContent'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
  }

   @Override
   @CallSuper
  public void unbind() {
    MessageSecondListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target reference before the fields is what makes a second unbind throw.
    this.target = null;

    target.tvMessageSecondDay = null;
    target.tvMessageSecondTime = null;
    target.ivMessageSecondIcon = null;
    target.tvMessageSecondTitle = null;
    target.tvMessageSecondContent = null;
    target.cl_item = null;
  }
}

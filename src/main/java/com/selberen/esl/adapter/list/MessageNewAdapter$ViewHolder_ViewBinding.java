/*
 * Wires the five views of a MessageNewAdapter.ViewHolder, including the time view, from a row view
 * by id, and unbind drops those references again. unbind may be called only once per binding.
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

public class MessageNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageNewAdapter.ViewHolder target;

   @UiThread
  public MessageNewAdapter$ViewHolder_ViewBinding(MessageNewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // tv_time is required just like the other views, so the row layout must contain a TextView
    // with that id or construction fails.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

   @Override
   @CallSuper
  public void unbind() {
    MessageNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeat call finds null and throws the already-cleared
    // error.
    this.target = null;

    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.tvNum = null;
    target.tv_time = null;
  }
}

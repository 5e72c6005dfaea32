/*
 * Binds the four views of a MessageAdapter$ViewHolder from a row view and later releases them. The
 * constructor must run before unbind, and unbind can run only once.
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

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter$ViewHolder target;

   @UiThread
  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter$ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given type; a missing or mistyped view
    // fails here, with the quoted field name in the message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

   @Override
   @CallSuper
  public void unbind() {
    MessageAdapter$ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.tvNum = null;
  }
}

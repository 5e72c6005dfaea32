/*
 * Copies the four views of a repair row into the matching fields of
 * RepairListNewAdapter.ViewHolder, whose ButterKnife.bind call reaches this class, and unbind
 * later clears them.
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

public class RepairListNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairListNewAdapter.ViewHolder target;

  @UiThread
  public RepairListNewAdapter$ViewHolder_ViewBinding(RepairListNewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in the source view with the given type; the quoted field
    // name is used only in the failure message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
  }

  /**
   * Nulling target before the fields makes a second call throw instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    RepairListNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvContent = null;
    target.tvType = null;
    target.ivTag = null;
  }
}

/*
 * Connects the single TextView of a NumAdapter.ViewHolder to its row view through ButterKnife and
 * clears it again on unbind.
 */
package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class NumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NumAdapter.ViewHolder target;

  @UiThread
  public NumAdapter$ViewHolder_ViewBinding(NumAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing tv_number view, or one that is not a TextView, throws an exception whose message
    // names field 'tvNumber'.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
  }
}

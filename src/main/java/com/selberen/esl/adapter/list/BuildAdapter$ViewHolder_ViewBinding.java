/*
 * Fills the one TextView field of a BuildAdapter row holder from a row view and clears it again;
 * the constructor looks the view up by id, and unbind nulls that field.
 */
package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class BuildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuildAdapter.ViewHolder target;

  @UiThread
  public BuildAdapter$ViewHolder_ViewBinding(BuildAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_build_list_row_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildAdapter.ViewHolder target = this.target;
    // The target is set to null just below, so a second call to unbind stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
  }
}

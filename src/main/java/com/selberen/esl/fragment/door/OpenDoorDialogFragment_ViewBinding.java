/*
 * Fills the dialog's tvCancel and tv_intro from the inflated view and clears them on unbind. A
 * view missing either id fails binding, and a second unbind throws IllegalStateException.
 */
package com.selberen.esl.fragment.door;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class OpenDoorDialogFragment_ViewBinding implements Unbinder {
  private OpenDoorDialogFragment target;

  @UiThread
  public OpenDoorDialogFragment_ViewBinding(OpenDoorDialogFragment target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDoorDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind hit the already-cleared
    // check.
    this.target = null;

    target.tvCancel = null;
    target.tv_intro = null;
  }
}

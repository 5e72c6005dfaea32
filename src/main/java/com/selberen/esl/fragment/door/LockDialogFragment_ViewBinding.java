/*
 * ButterKnife view binding for LockDialogFragment. The constructor finds the back ImageView and
 * the lock NoScrollListView in the root view and assigns them to the fragment's fields, and unbind
 * nulls those fields again.
 */
package com.selberen.esl.fragment.door;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;
import com.selberen.esl.view.NoScrollListView;

public class LockDialogFragment_ViewBinding implements Unbinder {
  private LockDialogFragment target;

  @UiThread
  public LockDialogFragment_ViewBinding(LockDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.lvLock = Utils.findRequiredViewAsType(source, R.id.lv_lock, "field 'lvLock'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockDialogFragment target = this.target;
    // A second unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.lvLock = null;
  }
}

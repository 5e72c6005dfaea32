package com.selberen.esl.activity.home.onekeydoor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

/**
 * Provides unbinding capabilities for VisitorChooseParkActivity.
 */
public class VisitorChooseParkActivity_ViewBinding implements Unbinder {
  /**
   * The target field.
   */
  private VisitorChooseParkActivity target;

  /**
   * Creates an instance of unbinder and binds.
   *
   * @param target activity
   * @param view   root view
   */
  @UiThread
  public VisitorChooseParkActivity_ViewBinding(VisitorChooseParkActivity target, View view) {
    this.target = target;

    // This throws if the layout has no lv_park.
    target.lvPark = Utils.findRequiredViewAsType(view, R.id.lv_park, "field 'lvPark'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorChooseParkActivity target = this.target;
    // Because target is cleared right after this check, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPark = null;
  }
}

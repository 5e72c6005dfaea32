/*
 * Looks up the no-door layout and the pager by ID into OpenDoorNew3Activity's fields, and puts
 * click listeners on the visitor and history entries. unbind nulls those fields and detaches both
 * listeners.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;
import com.selberen.esl.view.AutoScrollViewPager;

public class OpenDoorNew3Activity_ViewBinding implements Unbinder {
  private OpenDoorNew3Activity target;

  /**
   * Held only so that unbind can remove the click listeners again.
   */
  private View view2131296795;

  private View view2131296772;

  @UiThread
  public OpenDoorNew3Activity_ViewBinding(final OpenDoorNew3Activity target, View source) {
    this.target = target;

    View view;
    target.ll_no_door = Utils.findRequiredViewAsType(source, R.id.ll_no_door, "field 'll_no_door'", LinearLayout.class);
    target.vpOpenDoor = Utils.findRequiredViewAsType(source, R.id.vp_open_door, "field 'vpOpenDoor'", AutoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_visitor, "method 'onViewClicked'");
    view2131296795 = view;
    view.setOnClickListener(new OpenDoorNew3VisitorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
    view2131296772 = view;
    view.setOnClickListener(new OpenDoorNew3HistoryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDoorNew3Activity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_no_door = null;
    target.vpOpenDoor = null;

    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
  }
}

/*
 * Binds the manager list layout to ManagerListActivity: the list and empty-state views go into the
 * activity's fields, and the complaint and quick-repair buttons get debounced listeners that call
 * onViewClicked. unbind clears those fields and listeners, and throws if it is called a second
 * time.
 */
package com.selberen.esl.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class ManagerListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private ManagerListActivity target;

  /**
   * Kept only so unbind can detach their listeners.
   */
  private View complaintButton;
  private View quickRepairButton;

  @UiThread
  public ManagerListActivity_ViewBinding(ManagerListActivity target, View source) {
    this.target = target;

    View view;
    // Both views are required, so a layout missing either id makes binding fail.
    target.lvManager = Utils.findRequiredViewAsType(source, R.id.lvManager, "field 'lvManager'", ListView.class);
    target.llNoManager = Utils.findRequiredViewAsType(source, R.id.llNoManager, "field 'llNoManager'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.complaint, "method 'onViewClicked'");
    complaintButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quickRepair, "method 'onViewClicked'");
    quickRepairButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvManager = null;
    target.llNoManager = null;

    complaintButton.setOnClickListener(null);
    complaintButton = null;
    quickRepairButton.setOnClickListener(null);
    quickRepairButton = null;
  }
}

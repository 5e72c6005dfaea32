/*
 * Connects ComplaintNewActivity's layout to its fields and click handlers, and later disconnects
 * them. The constructor looks up each view by id in source, stores four typed views on the target,
 * and keeps every clickable view so unbind can detach its listener. All six debounced listeners
 * forward to the same target.onViewClicked, so that method must tell the views apart by id. unbind
 * may run once per binding; a second call throws.
 */
package com.selberen.esl.activity.community.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;

public class ComplaintNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private ComplaintNewActivity target;

  /**
   * Each view field keeps one clickable view for unbind; tv_tab1, iv_back and b_add are held only
   * here and never assigned to the target.
   */
  private View view2131297551;

  private View view2131297552;

  private View view2131297553;

  private View view2131296530;

  private View view2131296308;

  private View view2131297550;

  @UiThread
  public ComplaintNewActivity_ViewBinding(final ComplaintNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onViewClicked'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    view2131297551 = view;
    view.setOnClickListener(new Tab2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3' and method 'onViewClicked'");
    target.tvTab3 = Utils.castView(view, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    view2131297552 = view;
    view.setOnClickListener(new Tab3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_tab4, "field 'tvTab4' and method 'onViewClicked'");
    target.tvTab4 = Utils.castView(view, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
    view2131297553 = view;
    view.setOnClickListener(new Tab4ClickListener(this, target));
    target.lvRepair = Utils.findRequiredViewAsType(source, R.id.lv_repair, "field 'lvRepair'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296530 = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.b_add, "method 'onViewClicked'");
    view2131296308 = view;
    view.setOnClickListener(new AddClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_tab1, "method 'onViewClicked'");
    view2131297550 = view;
    view.setOnClickListener(new Tab1ClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before this.target is cleared, so the target's fields can still be set to
    // null below.
    ComplaintNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvTab4 = null;
    target.lvRepair = null;

    // Removing each listener drops its reference to the target activity.
    view2131297551.setOnClickListener(null);
    view2131297551 = null;
    view2131297552.setOnClickListener(null);
    view2131297552 = null;
    view2131297553.setOnClickListener(null);
    view2131297553 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
  }
}

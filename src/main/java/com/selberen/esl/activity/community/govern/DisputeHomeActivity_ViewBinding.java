/*
 * Binds DisputeHomeActivity's two tab labels, its list view and its refresh layout. Debounced taps
 * on the two tabs, the back icon and the add icon all go to the single onViewClicked handler,
 * which branches on the view id. unbind releases the fields and all four listeners, and throws on
 * a second call.
 */
package com.selberen.esl.activity.community.govern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selberen.esl.R;

public class DisputeHomeActivity_ViewBinding implements Unbinder {
  private DisputeHomeActivity target;

  /**
   * These views are kept here because back and add have no activity field, and the tab fields are
   * set to null before the listeners are removed.
   */
  private View undisposeView;

  private View disposeView;

  private View backView;

  private View addView;

  @UiThread
  public DisputeHomeActivity_ViewBinding(final DisputeHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each tab is looked up once, cast into its field and given a listener, because it is both
    // displayed and clickable.
    view = Utils.findRequiredView(source, R.id.tv_undispose, "field 'tvUndispose' and method 'onViewClicked'");
    target.tvUndispose = Utils.castView(view, R.id.tv_undispose, "field 'tvUndispose'", TextView.class);
    undisposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dispose, "field 'tvDispose' and method 'onViewClicked'");
    target.tvDispose = Utils.castView(view, R.id.tv_dispose, "field 'tvDispose'", TextView.class);
    disposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and the refresh layout only get fields; the activity sets their item and gesture
    // listeners itself.
    target.lvDispute = Utils.findRequiredViewAsType(source, R.id.lv_dispute, "field 'lvDispute'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisputeHomeActivity target = this.target;
    // Guards against a repeated unbind, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUndispose = null;
    target.tvDispose = null;
    target.lvDispute = null;
    target.refreshLayout = null;

    undisposeView.setOnClickListener(null);
    undisposeView = null;
    disposeView.setOnClickListener(null);
    disposeView = null;
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}

/*
 * Binds PaymentRecordActivity's pull-to-refresh list field and attaches a debounced click listener
 * on iv_back that calls onViewClicked; unbind nulls the field, detaches the listener and throws if
 * it is called again.
 */
package com.selberen.esl.activity.home.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.selberen.esl.R;

public class PaymentRecordActivity_ViewBinding implements Unbinder {
  private PaymentRecordActivity target;

  private View backView;

  @UiThread
  public PaymentRecordActivity_ViewBinding(final PaymentRecordActivity target, View source) {
    this.target = target;

    View view;
    // This field must be bound before init runs, because init reads its inner ExpandableListView
    // right after ButterKnife.bind.
    target.mPullRefreshListView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshListView, "field 'mPullRefreshListView'", PullToRefreshExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshListView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

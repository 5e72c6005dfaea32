/*
 * Binds PaymentHouseActivity's list view field and attaches a debounced click listener on iv_back
 * that calls onViewClicked; unbind nulls the field, detaches the listener and throws if it is run
 * a second time.
 */
package com.selberen.esl.activity.home.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class PaymentHouseActivity_ViewBinding implements Unbinder {
  private PaymentHouseActivity target;

  private View backView;

  @UiThread
  public PaymentHouseActivity_ViewBinding(final PaymentHouseActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    // The activity has no field for iv_back, so the view is kept only in backView, to remove its
    // listener later.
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
    PaymentHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

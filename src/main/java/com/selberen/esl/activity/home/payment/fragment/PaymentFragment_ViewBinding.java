/*
 * Binds PaymentFragment's views for Butter Knife. Each field is looked up in the source view by
 * id, must exist, and is cast to its declared type. The three clickable views forward their clicks
 * to onViewClicked through debouncing listeners. unbind reverses this by nulling every field and
 * detaching the listeners, and an instance can be unbound only once.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class PaymentFragment_ViewBinding implements Unbinder {
  private PaymentFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewSelectHouse;

  private View viewSearch;

  private View viewSubmit;

  @UiThread
  public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view throws here, naming the field in the message.
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_houseName, "field 'tvHouseName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.NumTitle = Utils.findRequiredViewAsType(source, R.id.tv_numTitle, "field 'NumTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // Butter Knife's debouncing listener ignores repeated clicks that arrive before the current
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    // This view has no field; it is held only so its click listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.selectHouse_view, "method 'onViewClicked'");
    viewSelectHouse = view;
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
    PaymentFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHouseName = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.NumTitle = null;
    target.tvNum = null;
    target.tvSubmit = null;
    target.tvSearch = null;
    target.mListView = null;
    target.llNoData = null;
    target.llSubmit = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewSelectHouse.setOnClickListener(null);
    viewSelectHouse = null;
  }
}

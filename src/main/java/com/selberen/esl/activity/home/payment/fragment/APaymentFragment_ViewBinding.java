/*
 * Connects APaymentFragment's annotated fields to views in the inflated layout and routes their
 * clicks. The constructor looks up each view by id and stores it on the fragment. For the submit,
 * search and house views it also installs a click listener that calls back into the fragment, and
 * keeps those three views so unbind can remove their listeners. unbind nulls every bound field, so
 * the fragment must not touch them until it binds again.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class APaymentFragment_ViewBinding implements Unbinder {
  private APaymentFragment target;

  private View submitView;
  private View searchView;
  private View houseView;

  @UiThread
  public APaymentFragment_ViewBinding(APaymentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the layout lacks the id or the view has another type. The
    // error message names the field described here.
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.NumTitle = Utils.findRequiredViewAsType(source, R.id.tv_caption, "field 'NumTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    // Submit and search are both a field and a click target, so each view is found once, cast,
    // stored on the fragment and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new APaymentSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new APaymentSearchClickListener(this, target));
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    // The house row has no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.ll_house, "method 'onViewClicked'");
    houseView = view;
    view.setOnClickListener(new APaymentHouseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    APaymentFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHouseName = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.NumTitle = null;
    target.tvNum = null;
    target.mListView = null;
    target.tvSubmit = null;
    target.tvSearch = null;
    target.llNoData = null;
    target.llSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    houseView.setOnClickListener(null);
    houseView = null;
  }
}

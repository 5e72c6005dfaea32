/*
 * Attaches click listeners to five rows of MyFragmentNew's layout: all orders, order binding,
 * lead-back, history and exit login. It binds no fields on the fragment, and keeps each clickable
 * view here so unbind can remove its listener.
 */
package com.selberen.esl.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class MyFragmentNew_ViewBinding implements Unbinder {
  private MyFragmentNew target;

  private View view2131297491;

  private View view2131297487;

  private View view2131297486;

  private View view2131297485;

  private View view2131297142;

  /**
   * Each findRequiredView call throws if its id is missing under source; each listener is given
   * both this binding and the fragment.
   */
  @UiThread
  public MyFragmentNew_ViewBinding(final MyFragmentNew target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llMyAllOrder, "method 'onViewClicked'");
    view2131297491 = view;
    view.setOnClickListener(new MyFragmentNewAllOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llMyOrderBinding, "method 'onViewClicked'");
    view2131297487 = view;
    view.setOnClickListener(new MyFragmentNewOrderBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llOrderLeadBack, "method 'onViewClicked'");
    view2131297486 = view;
    view.setOnClickListener(new MyFragmentNewOrderLeadBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llOrderHistory, "method 'onViewClicked'");
    view2131297485 = view;
    view.setOnClickListener(new MyFragmentNewOrderHistoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llExitLogin, "method 'onViewClicked'");
    view2131297142 = view;
    view.setOnClickListener(new MyFragmentNewExitLoginClickListener(this, target));
  }

  /**
   * A second call throws because the first one clears target. After that check, each of the five
   * stored views loses its listener and is then dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131297491.setOnClickListener(null);
    view2131297491 = null;
    view2131297487.setOnClickListener(null);
    view2131297487 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131297485.setOnClickListener(null);
    view2131297485 = null;
    view2131297142.setOnClickListener(null);
    view2131297142 = null;
  }
}

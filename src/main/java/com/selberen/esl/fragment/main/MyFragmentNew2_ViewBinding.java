/*
 * Attaches click listeners to the order, exit-login and wallet rows of MyFragmentNew2's layout,
 * and to six more ids in a loop; it binds no fields on the fragment. The first six views are kept
 * in fields so unbind can detach their listeners, while the views found in the loop are not
 * stored.
 */
package com.selberen.esl.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class MyFragmentNew2_ViewBinding implements Unbinder {
  private MyFragmentNew2 target;

  /**
   * view2131297491 holds llMyAllOrder; the other five fields follow the constructor's assignment
   * order.
   */
  private View view2131297491;

  private View view2131297487;

  private View view2131297486;

  private View view2131297485;

  private View view2131297142;

  private View view2131297493;

  @UiThread
  public MyFragmentNew2_ViewBinding(final MyFragmentNew2 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing under source, so the layout must contain all twelve
    // ids.
    view = Utils.findRequiredView(source, R.id.llMyAllOrder, "method 'onViewClicked'");
    view2131297491 = view;
    view.setOnClickListener(new MyFragmentNew2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llMyOrderBinding, "method 'onViewClicked'");
    view2131297487 = view;
    view.setOnClickListener(new MyFragmentNew2OrderBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llOrderLeadBack, "method 'onViewClicked'");
    view2131297486 = view;
    view.setOnClickListener(new MyFragmentNew2OrderLeadBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llOrderHistory, "method 'onViewClicked'");
    view2131297485 = view;
    view.setOnClickListener(new MyFragmentNew2OrderHistoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llExitLogin, "method 'onViewClicked'");
    view2131297142 = view;
    view.setOnClickListener(new MyFragmentNew2ExitLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llMyWallet, "method 'onViewClicked'");
    view2131297493 = view;
    view.setOnClickListener(new MyFragmentNew2WalletClickListener(this, target));
    // The entries of the fragment's own @OnClick list.
    for (int id : new int[]{R.id.my_cdcx_ll, R.id.my_bx_ll, R.id.my_ts_ll, R.id.my_hd_tv, R.id.my_gywm_ly, R.id.my_jf_ll}) {
      // Each view found in the loop gets its own MyFragmentNew2ClickListener instance, the same
      // listener type that llMyAllOrder gets.
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new MyFragmentNew2ClickListener(this, target));
    }
  }

  /**
   * Only target and the six stored views are cleared, so listeners are detached from those six
   * alone. A second call throws because target is already null.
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
    view2131297493.setOnClickListener(null);
    view2131297493 = null;
  }
}

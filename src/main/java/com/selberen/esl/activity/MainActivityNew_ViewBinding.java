/*
 * ButterKnife-style binding for MainActivityNew. The constructor assigns the activity's six
 * annotated view fields from the source view and attaches a click listener to rl_shop. unbind
 * reverses this, and because it clears target, a second call throws.
 */
package com.selberen.esl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class MainActivityNew_ViewBinding implements Unbinder {
  private MainActivityNew target;

  /**
   * Keeps the rl_shop view so that unbind can remove its click listener.
   */
  private View view2131296950;

  @UiThread
  public MainActivityNew_ViewBinding(final MainActivityNew target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the view is missing or of
    // the wrong type.
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onViewClicked'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    view2131296950 = view;
    // This listener replaces any click listener set on rl_shop before the binding ran.
    view.setOnClickListener(new MainActivityNewClickListener(this, target));
    target.ivWorkspace = Utils.findRequiredViewAsType(source, R.id.iv_workspace, "field 'ivWorkspace'", ImageView.class);
    target.tvWorkspace = Utils.findRequiredViewAsType(source, R.id.tv_workspace, "field 'tvWorkspace'", TextView.class);
    target.rlWorkspace = Utils.findRequiredViewAsType(source, R.id.rl_workspace, "field 'rlWorkspace'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityNew target = this.target;
    // target is set to null after the first unbind, so a second call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShop = null;
    target.tvShop = null;
    target.rlShop = null;
    target.ivWorkspace = null;
    target.tvWorkspace = null;
    target.rlWorkspace = null;

    view2131296950.setOnClickListener(null);
    view2131296950 = null;
  }
}

/*
 * Binds five views of MainFragmentNew's layout to its fields and clears them again on unbind.
 * Unlike the other bindings here, it attaches no click listeners, so it keeps no views of its own.
 */
package com.selberen.esl.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.selberen.esl.R;
import com.selberen.esl.view.AutoScrollViewPager;

public class MainFragmentNew_ViewBinding implements Unbinder {
  private MainFragmentNew target;

  /**
   * Each lookup throws if its id is missing under source or the view has another type, so the
   * layout must provide all five.
   */
  @UiThread
  public MainFragmentNew_ViewBinding(MainFragmentNew target, View source) {
    this.target = target;

    target.ivHomeNoDoor = Utils.findRequiredViewAsType(source, R.id.ivHomeNoDoor, "field 'ivHomeNoDoor'", ImageView.class);
    target.vpOpenDoor = Utils.findRequiredViewAsType(source, R.id.vp_open_door, "field 'vpOpenDoor'", AutoScrollViewPager.class);
    target.indicator_key = Utils.findRequiredViewAsType(source, R.id.indicator_key, "field 'indicator_key'", ViewPagerIndicator.class);
    target.tvHaveDoor = Utils.findRequiredViewAsType(source, R.id.tvHaveDoor, "field 'tvHaveDoor'", TextView.class);
    target.iv_vote = Utils.findRequiredViewAsType(source, R.id.iv_vote, "field 'iv_vote'", ImageView.class);
  }

  /**
   * Calling this twice throws, because the first call clears target; after that check, the five
   * fields are reset to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeNoDoor = null;
    target.vpOpenDoor = null;
    target.indicator_key = null;
    target.tvHaveDoor = null;
    target.iv_vote = null;
  }
}

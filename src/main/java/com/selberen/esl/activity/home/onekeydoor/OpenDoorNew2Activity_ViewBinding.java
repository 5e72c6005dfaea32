/*
 * Connects OpenDoorNew2Activity's annotated fields to the views found by ID in a source view, and
 * attaches click listeners, built from this binding and the target, to the visitor and history
 * entries. Every lookup is required, so a layout that lacks one of these IDs fails during binding,
 * and the quoted field or method name appears in the message. unbind undoes this: it nulls the
 * target's view fields and detaches both click listeners.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.selberen.esl.R;
import com.selberen.esl.view.AutoScrollViewPager;

public class OpenDoorNew2Activity_ViewBinding implements Unbinder {
  private OpenDoorNew2Activity target;

  /**
   * Kept only so that unbind can detach the click listeners from the visitor and history views.
   */
  private View view2131296795;

  private View view2131296772;

  @UiThread
  public OpenDoorNew2Activity_ViewBinding(final OpenDoorNew2Activity target, View source) {
    this.target = target;

    View view;
    target.vp_banner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vp_banner'", AutoScrollViewPager.class);
    target.indicator_banner = Utils.findRequiredViewAsType(source, R.id.indicator_banner, "field 'indicator_banner'", ViewPagerIndicator.class);
    target.rlVpBanner = Utils.findRequiredViewAsType(source, R.id.rl_vp_banner, "field 'rlVpBanner'", RelativeLayout.class);
    target.ivHomeNoDoor = Utils.findRequiredViewAsType(source, R.id.iv_home_no_door, "field 'ivHomeNoDoor'", ImageView.class);
    target.vpOpenDoor = Utils.findRequiredViewAsType(source, R.id.vp_open_door, "field 'vpOpenDoor'", AutoScrollViewPager.class);
    target.indicatorKey = Utils.findRequiredViewAsType(source, R.id.indicator_key, "field 'indicatorKey'", ViewPagerIndicator.class);
    target.tvHaveDoor = Utils.findRequiredViewAsType(source, R.id.tv_have_door, "field 'tvHaveDoor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_visitor, "method 'onViewClicked'");
    view2131296795 = view;
    view.setOnClickListener(new OpenDoorNew2VisitorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
    view2131296772 = view;
    view.setOnClickListener(new OpenDoorNew2HistoryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDoorNew2Activity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_banner = null;
    target.indicator_banner = null;
    target.rlVpBanner = null;
    target.ivHomeNoDoor = null;
    target.vpOpenDoor = null;
    target.indicatorKey = null;
    target.tvHaveDoor = null;

    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
  }
}

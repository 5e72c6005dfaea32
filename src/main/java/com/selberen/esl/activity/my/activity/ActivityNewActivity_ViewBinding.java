/*
 * Connects ActivityNewActivity's three view fields to the views with matching ids in the given
 * source view, and clears them again on unbind. findRequiredViewAsType fails with an error naming
 * the field when an id is missing or has the wrong type. unbind works only once: a second call
 * throws IllegalStateException because target has already been set to null.
 */
package com.selberen.esl.activity.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class ActivityNewActivity_ViewBinding implements Unbinder {
  private ActivityNewActivity target;

  @UiThread
  public ActivityNewActivity_ViewBinding(ActivityNewActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vpActivityFragment = Utils.findRequiredViewAsType(source, R.id.vpActivityFragment, "field 'vpActivityFragment'", ViewPager.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.vpActivityFragment = null;
    target.tv_add = null;
  }
}

/*
 * Binds ParkActivityFragment's lvActivity and smartRefreshLayout from the inflated view, and
 * throws if either id is missing or has another type. unbind nulls both fields and may run only
 * once.
 */
package com.selberen.esl.fragment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selberen.esl.R;

public class ParkActivityFragment_ViewBinding implements Unbinder {
  private ParkActivityFragment target;

  @UiThread
  public ParkActivityFragment_ViewBinding(ParkActivityFragment target, View source) {
    this.target = target;

    target.lvActivity = Utils.findRequiredViewAsType(source, R.id.lvActivity, "field 'lvActivity'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ParkActivityFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvActivity = null;
    target.smartRefreshLayout = null;
  }
}

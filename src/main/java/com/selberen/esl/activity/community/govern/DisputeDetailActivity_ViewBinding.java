/*
 * Binds DisputeDetailActivity's six display views from the layout and routes a debounced tap on
 * iv_back to onViewClicked. unbind sets those fields to null, detaches the back listener, and
 * throws if it is called a second time.
 */
package com.selberen.esl.activity.community.govern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberen.esl.R;
import com.selberen.esl.view.NoScrollGridView;

public class DisputeDetailActivity_ViewBinding implements Unbinder {
  private DisputeDetailActivity target;

  /**
   * iv_back has no field on the activity, so this is the only reference unbind can use to remove
   * its listener.
   */
  private View backView;

  @UiThread
  public DisputeDetailActivity_ViewBinding(final DisputeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLatLng = Utils.findRequiredViewAsType(source, R.id.tv_lat_lng, "field 'tvLatLng'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ngvPics = Utils.findRequiredViewAsType(source, R.id.ngv_pics, "field 'ngvPics'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        // The handler takes no arguments, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisputeDetailActivity target = this.target;
    // target is set to null just below, so this check makes a repeated unbind fail instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommunity = null;
    target.tvCity = null;
    target.tvAddress = null;
    target.tvLatLng = null;
    target.tvContent = null;
    target.ngvPics = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

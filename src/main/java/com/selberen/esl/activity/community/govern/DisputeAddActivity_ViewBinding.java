/*
 * Binding for DisputeAddActivity. The constructor looks up each required view in the inflated
 * layout, assigns it to the activity's fields, and wires tv_commit and tv_location to the
 * activity's onViewClicked through debouncing listeners. unbind clears those fields, detaches both
 * listeners, and can run only once.
 */
package com.selberen.esl.activity.community.govern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class DisputeAddActivity_ViewBinding implements Unbinder {
  private DisputeAddActivity target;

  /**
   * Kept so that unbind can detach the click listeners. tv_location has no field on the activity,
   * so this reference is the only handle to it.
   */
  private View commitView;

  private View locationView;

  @UiThread
  public DisputeAddActivity_ViewBinding(final DisputeAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch shows up at bind time rather than later.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLatLng = Utils.findRequiredViewAsType(source, R.id.tv_lat_lng, "field 'tvLatLng'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_commit is both a field and a click target, so it is found once, cast for the field, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "method 'onViewClicked'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisputeAddActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.edtTitle = null;
    target.tvCommunityName = null;
    target.tvAddress = null;
    target.tvLatLng = null;
    target.edtContent = null;
    target.recyclerView = null;
    target.tv_commit = null;

    commitView.setOnClickListener(null);
    commitView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}

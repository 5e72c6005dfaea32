/*
 * Stores the name, address and distance text views of a nearby-park row into
 * SearchParkNearbyAdapter.ViewHolder by id, and clears the three fields on unbind.
 */
package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class SearchParkNearbyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchParkNearbyAdapter.ViewHolder target;

  @UiThread
  public SearchParkNearbyAdapter$ViewHolder_ViewBinding(SearchParkNearbyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row as a TextView, or binding fails naming the quoted field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind throws because target is already null.
    SearchParkNearbyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.tvDistance = null;
  }
}

/*
 * Binds the name, jurisdiction and address text views and the icon image of a park row into
 * SearchParkMyAdapter.ViewHolder, and nulls all four on unbind.
 */
package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class SearchParkMyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchParkMyAdapter.ViewHolder target;

  @UiThread
  public SearchParkMyAdapter$ViewHolder_ViewBinding(SearchParkMyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must be present in the row with the named type; otherwise binding fails with the
    // quoted field name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJurisdiction = Utils.findRequiredViewAsType(source, R.id.tv_jurisdiction, "field 'tvJurisdiction'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw.
    SearchParkMyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvJurisdiction = null;
    target.tvAddress = null;
    target.ivIcon = null;
  }
}

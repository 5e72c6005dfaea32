/*
 * Fills the picture, name, ticket, address and distance views of a
 * DiscoverTicketAdapter$ViewHolder from a row view, and clears them again. The constructor must
 * run on the UI thread with a row inflated from a layout that has all five ids.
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

public class DiscoverTicketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscoverTicketAdapter$ViewHolder target;

  @UiThread
  public DiscoverTicketAdapter$ViewHolder_ViewBinding(DiscoverTicketAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires its id to be present and of the stated type; the quoted field name goes
    // into the error when it is not, and one missing view stops the binding.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_list_row_discover_ticket_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_list_row_discover_ticket_name, "field 'tvName'", TextView.class);
    target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_list_row_discover_ticket_ticket, "field 'tvTicket'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_list_row_discover_ticket_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_list_row_discover_ticket_distance, "field 'tvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverTicketAdapter$ViewHolder target = this.target;
    // target is nulled right after this check, so only the first unbind clears the fields and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field keeps the holder from referring to the row's views once the binding is
    // released.
    target.ivPic = null;
    target.tvName = null;
    target.tvTicket = null;
    target.tvAddress = null;
    target.tvDistance = null;
  }
}

/*
 * Fills the time, location and title views of a DisputeHomeAdapter row holder from a row view, and
 * clears them again. The constructor sets all three fields on the holder; unbind nulls them
 * together with the stored target.
 */
package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class DisputeHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DisputeHomeAdapter.ViewHolder target;

  @UiThread
  public DisputeHomeAdapter$ViewHolder_ViewBinding(DisputeHomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The three ids must exist in the row and be TextViews; otherwise the lookup fails and names
    // the field in its message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_list_row_discipute_time, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_list_row_discipute_dispute_location, "field 'tvLocation'", TextView.class);
    target.tvReporterName = Utils.findRequiredViewAsType(source, R.id.tv_list_row_discipute_reporterName, "field 'tvReporterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisputeHomeAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here and not run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvLocation = null;
    target.tvReporterName = null;
  }
}

/*
 * Fills the one TextView field of a CommunityGovernListAdapter row holder from a row view and
 * clears it again: the constructor looks the view up by id and sets it on the holder, and unbind
 * nulls it.
 */
package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class CommunityGovernListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommunityGovernListAdapter.ViewHolder target;

  @UiThread
  public CommunityGovernListAdapter$ViewHolder_ViewBinding(CommunityGovernListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_list_row_community_government, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityGovernListAdapter.ViewHolder target = this.target;
    // Because target is cleared below, a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}

/*
 * Binds a VoteCompanyListAdapter.ViewHolder to its row: the constructor looks up five views by id
 * in the source view and assigns them to the holder, and unbind nulls them and the target. An
 * absent id makes findRequiredViewAsType throw, naming the field.
 */
package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shehuan.niv.NiceImageView;
import com.selberen.esl.R;

public class VoteCompanyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VoteCompanyListAdapter.ViewHolder target;

  @UiThread
  public VoteCompanyListAdapter$ViewHolder_ViewBinding(VoteCompanyListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", NiceImageView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteCompanyListAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; once target is null, a further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPic = null;
    target.tvIntroduce = null;
    target.tvBtn = null;
    target.tvTicket = null;
    target.tv_tag = null;

    // Nulling the target releases the holder and marks the binding as cleared.
    this.target = null;
  }
}

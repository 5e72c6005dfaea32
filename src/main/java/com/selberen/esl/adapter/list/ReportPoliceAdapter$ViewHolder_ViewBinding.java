/*
 * Looks up the eleven views of a police row (seven text views, two clickable phone layouts and two
 * images) and stores them in ReportPoliceAdapter.ViewHolder, which reaches this class through its
 * ButterKnife.bind call. unbind reverses this by nulling the same eleven fields and refuses to run
 * twice.
 */
package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class ReportPoliceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportPoliceAdapter.ViewHolder target;

  @UiThread
  public ReportPoliceAdapter$ViewHolder_ViewBinding(ReportPoliceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every id must exist in the row with the stated type, or binding fails with the quoted field
    // name in the message; these ids match the holder's @BindView annotations, so the two must
    // change together.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvPolice = Utils.findRequiredViewAsType(source, R.id.tv_police, "field 'tvPolice'", TextView.class);
    target.llPolicePhone = Utils.findRequiredViewAsType(source, R.id.ll_police_phone, "field 'llPolicePhone'", LinearLayout.class);
    target.tvPolicePhone = Utils.findRequiredViewAsType(source, R.id.tv_police_phone, "field 'tvPolicePhone'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and nulled first, so a repeated unbind reaches the IllegalStateException
    // before touching any field.
    ReportPoliceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescribe = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvPolice = null;
    target.llPolicePhone = null;
    target.tvPolicePhone = null;
    target.ivHead = null;
    target.ivSelect = null;
  }
}

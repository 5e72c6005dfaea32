/*
 * Connects ReportDetailActivity's fifteen view fields and three click targets to its inflated
 * layout. The constructor fills each display field with a type-checked lookup, then attaches
 * listeners to the back arrow and the two phone rows, keeping those views here. unbind throws if
 * the bindings are already cleared; otherwise it nulls every field and detaches each listener.
 */
package com.selberen.esl.activity.home.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;
import com.selberen.esl.view.NoScrollGridView;

public class ReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value signals that the bindings are already cleared.
   */
  private ReportDetailActivity target;

  private View viewIvBack;

  private View viewLlPolicePhone;

  private View viewLlPolicePolicePhone;

  @UiThread
  public ReportDetailActivity_ViewBinding(final ReportDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type.
    // The description string names the field in that error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tvIdCard'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", NoScrollGridView.class);
    target.tvPoliceTitle = Utils.findRequiredViewAsType(source, R.id.tv_police_title, "field 'tvPoliceTitle'", TextView.class);
    target.tvPoliceDescribe = Utils.findRequiredViewAsType(source, R.id.tv_police_describe, "field 'tvPoliceDescribe'", TextView.class);
    target.tvPoliceName = Utils.findRequiredViewAsType(source, R.id.tv_police_name, "field 'tvPoliceName'", TextView.class);
    target.tvPoliceCode = Utils.findRequiredViewAsType(source, R.id.tv_police_code, "field 'tvPoliceCode'", TextView.class);
    target.tvPolicePhone = Utils.findRequiredViewAsType(source, R.id.tv_police_phone, "field 'tvPolicePhone'", TextView.class);
    target.tvPolicePolice = Utils.findRequiredViewAsType(source, R.id.tv_police_police, "field 'tvPolicePolice'", TextView.class);
    target.tvPolicePolicePhone = Utils.findRequiredViewAsType(source, R.id.tv_police_police_phone, "field 'tvPolicePolicePhone'", TextView.class);
    target.ivPoliceHead = Utils.findRequiredViewAsType(source, R.id.iv_police_head, "field 'ivPoliceHead'", ImageView.class);
    // The three clickable views have no fields in the activity; they are kept here only so unbind
    // can remove their listeners. Each view gets its own listener class, built with both this
    // binding and the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new ReportDetailBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_police_phone, "method 'onViewClicked'");
    viewLlPolicePhone = view;
    view.setOnClickListener(new ReportDetailPolicePhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_police_police_phone, "method 'onViewClicked'");
    viewLlPolicePolicePhone = view;
    view.setOnClickListener(new ReportDetailStationPhoneClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvIdCard = null;
    target.tvDescribe = null;
    target.llImg = null;
    target.gvPhoto = null;
    target.tvPoliceTitle = null;
    target.tvPoliceDescribe = null;
    target.tvPoliceName = null;
    target.tvPoliceCode = null;
    target.tvPolicePhone = null;
    target.tvPolicePolice = null;
    target.tvPolicePolicePhone = null;
    target.ivPoliceHead = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlPolicePhone.setOnClickListener(null);
    viewLlPolicePhone = null;
    viewLlPolicePolicePhone.setOnClickListener(null);
    viewLlPolicePolicePhone = null;
  }
}

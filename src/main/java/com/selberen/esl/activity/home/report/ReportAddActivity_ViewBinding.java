/*
 * Connects ReportAddActivity's view fields and click handling to its inflated layout. The
 * constructor looks up each required view by id, stores it in the matching activity field, and
 * attaches a listener to five clickable views, keeping those views here as well. unbind reverses
 * all of this, and calling it a second time throws IllegalStateException.
 */
package com.selberen.esl.activity.home.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class ReportAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value signals that the bindings are already cleared.
   */
  private ReportAddActivity target;

  private View viewIvBack;

  private View viewTvSubmit;

  private View viewTvCall;

  private View viewLlPolice;

  private View viewTvList;

  @UiThread
  public ReportAddActivity_ViewBinding(final ReportAddActivity target, View source) {
    this.target = target;

    View view;
    // iv_back and tv_submit are both a field and a click target, so a single lookup serves both.
    // The description string names them in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new ReportAddBackClickListener(this, target));
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.tvDescribeNum = Utils.findRequiredViewAsType(source, R.id.tv_describe_num, "field 'tvDescribeNum'", TextView.class);
    target.rvBefore = Utils.findRequiredViewAsType(source, R.id.rv_before, "field 'rvBefore'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_idCard, "field 'etIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new ReportAddSubmitClickListener(this, target));
    target.tvPolice = Utils.findRequiredViewAsType(source, R.id.tv_police, "field 'tvPolice'", TextView.class);
    // tv_call, ll_police and tv_list get listeners only; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    viewTvCall = view;
    view.setOnClickListener(new ReportAddCallClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_police, "method 'onViewClicked'");
    viewLlPolice = view;
    view.setOnClickListener(new ReportAddPoliceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_list, "method 'onViewClicked'");
    viewTvList = view;
    view.setOnClickListener(new ReportAddListClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etDescribe = null;
    target.tvDescribeNum = null;
    target.rvBefore = null;
    target.etName = null;
    target.etPhone = null;
    target.etIdCard = null;
    target.tvSubmit = null;
    target.tvPolice = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
    viewLlPolice.setOnClickListener(null);
    viewLlPolice = null;
    viewTvList.setOnClickListener(null);
    viewTvList = null;
  }
}

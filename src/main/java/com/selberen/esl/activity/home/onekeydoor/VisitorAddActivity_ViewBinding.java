/*
 * Butter Knife binding for VisitorAddActivity. The constructor finds the annotated views in the
 * root, writes them into the activity's fields and gives each of the four clickable views a
 * debounced listener. unbind reverses this and may run once.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

/**
 * Provides unbinding capabilities for VisitorAddActivity.
 */
public class VisitorAddActivity_ViewBinding implements Unbinder {
  /**
   * The target field.
   */
  private VisitorAddActivity target;

  /**
   * The click targets are kept only so unbind can detach their listeners. Back, load and save have
   * no activity field.
   */
  private View parkNameView;

  private View backView;

  private View loadView;

  private View saveView;

  /**
   * Creates an instance of unbinder and binds.
   *
   * @param target activity
   * @param source root view
   */
  @UiThread
  public VisitorAddActivity_ViewBinding(VisitorAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or of another type,
    // so a layout lacking these ids fails at bind time.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    View view;
    // tv_park_name is both a field and a click source, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_park_name, "field 'tvParkName' and method 'onViewClicked'");
    target.tvParkName = Utils.castView(view, R.id.tv_park_name, "field 'tvParkName'", TextView.class);
    parkNameView = view;
    // All four listeners call the same onViewClicked, which picks the action by view id rather
    // than by listener class.
    view.setOnClickListener(new ParkNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new FinishClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_load, "method 'onViewClicked'");
    loadView = view;
    view.setOnClickListener(new LoadDataClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorAddActivity target = this.target;
    // A second call fails here, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields become null, so onViewClicked must not run after this.
    target.etName = null;
    target.etPhone = null;
    target.tvStartTime = null;
    target.tvParkName = null;

    // Detaching listeners stops later clicks from reaching an activity whose view fields are now
    // null.
    parkNameView.setOnClickListener(null);
    parkNameView = null;
    backView.setOnClickListener(null);
    backView = null;
    loadView.setOnClickListener(null);
    loadView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}

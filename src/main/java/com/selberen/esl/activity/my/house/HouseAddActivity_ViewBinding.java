/*
 * Binds HouseAddActivity to its layout. Five text views are looked up and stored in the activity's
 * fields. Seven clickable views each get a listener built from this binding and the activity.
 * Those views are kept here so unbind can remove their listeners later. unbind clears everything
 * once, and a second call throws IllegalStateException.
 */
package com.selberen.esl.activity.my.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selberen.esl.R;

public class HouseAddActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its null state marks the bindings as cleared.
   */
  private HouseAddActivity target;
  /**
   * The seven click-target fields hold the views that got listeners, in attachment order, so
   * unbind can detach each one.
   */
  private View firstClickTarget;
  private View secondClickTarget;
  private View thirdClickTarget;
  private View fourthClickTarget;
  private View fifthClickTarget;
  private View sixthClickTarget;
  private View seventhClickTarget;

  @UiThread
  public HouseAddActivity_ViewBinding(HouseAddActivity target, View source) {
    this.target = target;
    // A required lookup fails here if the id is missing or the view is not a TextView, rather than
    // leaving a null field.
    target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tvParkName, "field 'tvParkName'", TextView.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tvFloor, "field 'tvFloor'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    // The quoted description names the handler, onViewClicked, and appears in the error if the
    // view is missing.
    View view = Utils.findRequiredView(source, R.id.backImageView, "method 'onViewClicked'");
    this.firstClickTarget = view;
    view.setOnClickListener(new HouseAddBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvPark, "method 'onViewClicked'");
    this.secondClickTarget = view;
    view.setOnClickListener(new HouseAddParkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llBuild, "method 'onViewClicked'");
    this.thirdClickTarget = view;
    view.setOnClickListener(new HouseAddBuildClickListener(this, target));
    // Floor is bound before unit; this order does not change which action runs, since
    // onViewClicked chooses by view id.
    view = Utils.findRequiredView(source, R.id.llFloor, "method 'onViewClicked'");
    this.fourthClickTarget = view;
    view.setOnClickListener(new HouseAddFloorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llUnit, "method 'onViewClicked'");
    this.fifthClickTarget = view;
    view.setOnClickListener(new HouseAddUnitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llNum, "method 'onViewClicked'");
    this.sixthClickTarget = view;
    view.setOnClickListener(new HouseAddNumClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnStep, "method 'onViewClicked'");
    this.seventhClickTarget = view;
    view.setOnClickListener(new HouseAddNextStepClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseAddActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Nulling target first means a repeated unbind hits the null check and throws.
      this.target = null;
      target.tvParkName = null;
      target.tvBuild = null;
      target.tvUnit = null;
      target.tvFloor = null;
      target.tvNum = null;
      // Listeners built here take the activity, so detaching them before dropping each view stops
      // the views from referring back to it.
      this.firstClickTarget.setOnClickListener(null);
      this.firstClickTarget = null;
      this.secondClickTarget.setOnClickListener(null);
      this.secondClickTarget = null;
      this.thirdClickTarget.setOnClickListener(null);
      this.thirdClickTarget = null;
      this.fourthClickTarget.setOnClickListener(null);
      this.fourthClickTarget = null;
      this.fifthClickTarget.setOnClickListener(null);
      this.fifthClickTarget = null;
      this.sixthClickTarget.setOnClickListener(null);
      this.sixthClickTarget = null;
      this.seventhClickTarget.setOnClickListener(null);
      this.seventhClickTarget = null;
    }
  }
}

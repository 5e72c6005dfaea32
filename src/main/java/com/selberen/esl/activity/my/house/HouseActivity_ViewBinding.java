/*
 * Binds HouseActivity to its layout. Four layout fields are looked up in the source view and
 * stored in the activity. Four clickable views each get a listener built from this binding and the
 * activity. unbind reverses this once: it clears the activity's fields and detaches every
 * listener, and a second call throws IllegalStateException. It must be built on the UI thread
 * after the content view exists, which is why ButterKnife.bind follows setContentView in onCreate.
 */
package com.selberen.esl.activity.my.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import com.selberen.esl.R;
import butterknife.internal.Utils;

public class HouseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so it doubles as the already-cleared flag.
   */
  private HouseActivity target;
  /**
   * Each click-target field keeps a view that got a listener, so unbind can detach it later.
   */
  private View firstClickTarget;
  private View secondClickTarget;
  private View thirdClickTarget;
  private View fourthClickTarget;

  @UiThread
  public HouseActivity_ViewBinding(HouseActivity target, View source) {
    this.target = target;
    // A required lookup throws with the quoted field description if the id is missing or the view
    // has another type, rather than leaving a null field.
    target.rvListView = Utils.findRequiredViewAsType(source, R.id.rvListView, "field 'rvListView'", RecyclerView.class);
    target.rlTitleNone = Utils.findRequiredViewAsType(source, R.id.rlTitleNone, "field 'rlTitleNone'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.llTitleNone = Utils.findRequiredViewAsType(source, R.id.llTitleNone, "field 'llTitleNone'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.backImageView, "method 'onViewClicked'");
    this.firstClickTarget = view;
    view.setOnClickListener(new HouseBackImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    this.secondClickTarget = view;
    view.setOnClickListener(new HouseBackButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
    this.thirdClickTarget = view;
    view.setOnClickListener(new HouseTitleAddClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvAdd2, "method 'onViewClicked'");
    this.fourthClickTarget = view;
    view.setOnClickListener(new HouseEmptyAddClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Nulled first so that a repeated unbind reaches the null check and throws.
      this.target = null;
      target.rvListView = null;
      target.rlTitleNone = null;
      target.rlTitle = null;
      target.llTitleNone = null;
      // The listeners were built with the activity, so detaching them stops these views from
      // pointing back at it.
      this.firstClickTarget.setOnClickListener(null);
      this.firstClickTarget = null;
      this.secondClickTarget.setOnClickListener(null);
      this.secondClickTarget = null;
      this.thirdClickTarget.setOnClickListener(null);
      this.thirdClickTarget = null;
      this.fourthClickTarget.setOnClickListener(null);
      this.fourthClickTarget = null;
    }
  }
}

/*
 * Connects UserAddActivity to its layout: the constructor finds each required view in source,
 * casts it and stores it in the activity's fields, and attaches a click listener to seven views,
 * all forwarding to onViewClicked. The clickable views are also kept in this object's own fields
 * because unbind needs them to detach the listeners. unbind clears the activity's view fields and
 * those listeners, and may run only once, since a second call throws.
 */
package com.selberen.esl.activity.my.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;
import com.selberen.esl.view.TimeButton;

public class UserAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private UserAddActivity target;

  /**
   * The views given click listeners, kept only so unbind can remove those listeners again.
   */
  private View view2131297060;

  private View view2131296546;

  private View view2131296530;

  private View view2131297095;

  private View view2131296732;

  private View view2131296744;

  private View view2131296665;

  @UiThread
  public UserAddActivity_ViewBinding(final UserAddActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here with an exception naming the field, so
    // the layout must contain every id used below.
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tb_code is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.tb_code, "field 'tbCode' and method 'onViewClicked'");
    target.tbCode = Utils.castView(view, R.id.tb_code, "field 'tbCode'", TimeButton.class);
    view2131297060 = view;
    // The debouncing listener drops further clicks until its posted reset runs on the main thread,
    // so rapid taps do not reach onViewClicked twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etIDCard = Utils.findRequiredViewAsType(source, R.id.et_IDCard, "field 'etIDCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_IDCard_icon, "field 'ivIDCardIcon' and method 'onViewClicked'");
    target.ivIDCardIcon = Utils.castView(view, R.id.iv_IDCard_icon, "field 'ivIDCardIcon'", ImageView.class);
    view2131296546 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLease = Utils.findRequiredViewAsType(source, R.id.ll_lease, "field 'llLease'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // iv_back, tv_submit, ll_role and the two time rows are click targets only; the activity holds
    // no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296530 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131297095 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_role, "method 'onViewClicked'");
    view2131296732 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
    view2131296744 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
    view2131296665 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAddActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above catches any later call.
    this.target = null;

    // Drops the activity's references to its views.
    target.tvRole = null;
    target.etName = null;
    target.etPhone = null;
    target.etCode = null;
    target.tbCode = null;
    target.etIDCard = null;
    target.ivIDCardIcon = null;
    target.llLease = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.view = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the activity.
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
  }
}

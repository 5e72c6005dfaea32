/*
 * Binds the AddActivityActivity views and click handlers by id once the layout is inflated, and
 * undoes this in unbind. The constructor fills the target's five view fields and sets click
 * listeners on the back and submit buttons. It keeps those two views so unbind can remove the
 * listeners. unbind works only once: it clears the target reference first, so a second call throws
 * IllegalStateException.
 */
package com.selberen.esl.fragment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class AddActivityActivity_ViewBinding implements Unbinder {
  private AddActivityActivity target;

  private View viewBack;

  private View viewSubmit;

  @UiThread
  public AddActivityActivity_ViewBinding(final AddActivityActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout and the field types must match.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new AddActivityBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new AddActivitySubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.tvType = null;
    target.edtContent = null;
    target.recyclerView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}

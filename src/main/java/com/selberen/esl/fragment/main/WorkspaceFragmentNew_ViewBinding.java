/*
 * ButterKnife view binding for WorkspaceFragmentNew. The constructor looks up the five grid views
 * by id, assigns them to the fragment, and attaches a click listener to the rights-release view.
 * unbind clears those fields and the listener, and may be called once.
 */
package com.selberen.esl.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;
import com.selberen.esl.view.NoScrollGridView;

public class WorkspaceFragmentNew_ViewBinding implements Unbinder {
  private WorkspaceFragmentNew target;

  private View viewClickTarget;

  @UiThread
  public WorkspaceFragmentNew_ViewBinding(final WorkspaceFragmentNew target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or is not a NoScrollGridView, so the
    // layout must contain all five grids.
    target.ngvManage = Utils.findRequiredViewAsType(source, R.id.ngv_manage, "field 'ngvManage'", NoScrollGridView.class);
    target.ngvPeople = Utils.findRequiredViewAsType(source, R.id.ngv_people, "field 'ngvPeople'", NoScrollGridView.class);
    target.ngvSafeHome = Utils.findRequiredViewAsType(source, R.id.ngv_safe_home, "field 'ngvSafeHome'", NoScrollGridView.class);
    target.ngvCommunity = Utils.findRequiredViewAsType(source, R.id.ngv_community, "field 'ngvCommunity'", NoScrollGridView.class);
    target.ngvMedical = Utils.findRequiredViewAsType(source, R.id.ngv_medical, "field 'ngvMedical'", NoScrollGridView.class);
    // Kept in a field so unbind can later detach the listener from this same view.
    viewClickTarget = Utils.findRequiredView(source, R.id.tv_rights_release, "method 'onViewClicked'");
    // The click is routed through a WorkspaceRightsReleaseClickListener that holds both this binding and the
    // target.
    viewClickTarget.setOnClickListener(new WorkspaceRightsReleaseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkspaceFragmentNew target = this.target;
    // Nulling target on the first call makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ngvManage = null;
    target.ngvPeople = null;
    target.ngvSafeHome = null;
    target.ngvCommunity = null;
    target.ngvMedical = null;

    // Removing the listener drops its references to this binding and the fragment, so the old view
    // no longer holds them.
    viewClickTarget.setOnClickListener(null);
    viewClickTarget = null;
  }
}

package com.selberen.esl.activity.my.house;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the building picker; onViewClicked receives the clicked View to
 * tell targets apart.
 */
class BuildChooseBackClickListener extends DebouncingOnClickListener {
  final BuildChooseActivity_ViewBinding binding;

  final BuildChooseActivity activity;

  BuildChooseBackClickListener(BuildChooseActivity_ViewBinding paramBuildChooseActivity_ViewBinding, BuildChooseActivity paramBuildChooseActivity) {
    this.binding = paramBuildChooseActivity_ViewBinding;
    this.activity = paramBuildChooseActivity;
  }

  @Override
  public void doClick(View paramView) {
    // Clicks arrive here only after the debouncing base class accepts them.
    this.activity.onViewClicked(paramView);
  }
}

package com.selberen.esl.activity.my.house;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced forwarder for the building picker; it shares onViewClicked with the first one.
 */
class BuildChooseReloadClickListener extends DebouncingOnClickListener {
  final BuildChooseActivity_ViewBinding binding;

  final BuildChooseActivity activity;

  BuildChooseReloadClickListener(BuildChooseActivity_ViewBinding paramBuildChooseActivity_ViewBinding, BuildChooseActivity paramBuildChooseActivity) {
    this.binding = paramBuildChooseActivity_ViewBinding;
    this.activity = paramBuildChooseActivity;
  }

  @Override
  public void doClick(View paramView) {
    // The debouncing base class swallows repeated taps before this call.
    this.activity.onViewClicked(paramView);
  }
}

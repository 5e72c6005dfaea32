package com.selberen.esl.activity.my.house;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder for the building picker's reload button; it shares onViewClicked with the
 * back one.
 */
class BuildChooseReloadClickListener extends DebouncingOnClickListener {
  final BuildChooseActivity_ViewBinding binding;

  final BuildChooseActivity activity;

  BuildChooseReloadClickListener(BuildChooseActivity_ViewBinding binding, BuildChooseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class swallows repeated taps before this call.
    this.activity.onViewClicked(view);
  }
}

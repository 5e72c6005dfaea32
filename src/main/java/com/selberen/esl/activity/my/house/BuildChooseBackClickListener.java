/*
 * Debounced click handler that hands the tapped view to BuildChooseActivity.onViewClicked, so that
 * a single activity method picks the action from the view it receives.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuildChooseBackClickListener extends DebouncingOnClickListener {
  final BuildChooseActivity_ViewBinding binding;

  final BuildChooseActivity activity;

  BuildChooseBackClickListener(BuildChooseActivity_ViewBinding binding, BuildChooseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}

/*
 * Forwards debounced clicks from a view bound in DisputeAddActivity_ViewBinding to
 * DisputeAddActivity.onViewClicked, passing the clicked view so the activity can tell which
 * control fired.
 */
package com.selberen.esl.activity.community.govern;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisputeAddViewClickListener extends DebouncingOnClickListener {
  final DisputeAddActivity_ViewBinding binding;
  final DisputeAddActivity activity;

  DisputeAddViewClickListener(DisputeAddActivity_ViewBinding binding, DisputeAddActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}

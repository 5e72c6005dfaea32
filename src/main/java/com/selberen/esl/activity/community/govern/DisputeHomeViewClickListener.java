/*
 * Forwards debounced clicks from a view bound in DisputeHomeActivity_ViewBinding to
 * DisputeHomeActivity.onViewClicked, passing the clicked view so the activity can tell which
 * control fired.
 */
package com.selberen.esl.activity.community.govern;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisputeHomeViewClickListener extends DebouncingOnClickListener {
  final DisputeHomeActivity_ViewBinding binding;
  final DisputeHomeActivity activity;

  DisputeHomeViewClickListener(DisputeHomeActivity_ViewBinding binding, DisputeHomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}

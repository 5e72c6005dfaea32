/*
 * Forwards debounced clicks from the view bound in DisputeDetailActivity_ViewBinding to
 * DisputeDetailActivity.onViewClicked; that method takes no argument, so the clicked view is not
 * passed on.
 */
package com.selberen.esl.activity.community.govern;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisputeDetailViewClickListener extends DebouncingOnClickListener {
  final DisputeDetailActivity_ViewBinding binding;
  final DisputeDetailActivity activity;

  DisputeDetailViewClickListener(DisputeDetailActivity_ViewBinding binding, DisputeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}

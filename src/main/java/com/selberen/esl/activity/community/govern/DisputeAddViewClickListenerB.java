/*
 * A second debounced click forwarder for DisputeAddActivity that behaves the same way: each click
 * hands its view to onViewClicked, so several bound controls share one handler.
 */
package com.selberen.esl.activity.community.govern;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisputeAddViewClickListenerB extends DebouncingOnClickListener {
  final DisputeAddActivity_ViewBinding binding;
  final DisputeAddActivity activity;

  DisputeAddViewClickListenerB(DisputeAddActivity_ViewBinding binding, DisputeAddActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}

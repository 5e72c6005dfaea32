/*
 * A second debounced forwarder for DisputeHomeActivity that behaves the same way: each click hands
 * its view to onViewClicked, so that shared handler serves several bound controls.
 */
package com.selberen.esl.activity.community.govern;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisputeHomeViewClickListenerB extends DebouncingOnClickListener {
  final DisputeHomeActivity_ViewBinding binding;
  final DisputeHomeActivity activity;

  DisputeHomeViewClickListenerB(DisputeHomeActivity_ViewBinding binding, DisputeHomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}

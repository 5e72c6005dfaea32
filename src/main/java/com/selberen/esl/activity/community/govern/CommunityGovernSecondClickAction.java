/*
 * A second debounced listener that behaves like CommunityGovernClickAction: once
 * DebouncingOnClickListener has filtered out quick repeat taps, doClick hands the tapped view to
 * CommunityGovernActivity.onViewClicked.
 */
package com.selberen.esl.activity.community.govern;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommunityGovernSecondClickAction extends DebouncingOnClickListener {
  final CommunityGovernActivity_ViewBinding binding;

  final CommunityGovernActivity activity;

  CommunityGovernSecondClickAction(CommunityGovernActivity_ViewBinding binding,
      CommunityGovernActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    this.activity.onViewClicked(v);
  }
}

/*
 * Passes each click that DebouncingOnClickListener lets through to
 * CommunityGovernActivity.onViewClicked, handing over the tapped view so that method can act on
 * it.
 */
package com.selberen.esl.activity.community.govern;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommunityGovernClickAction extends DebouncingOnClickListener {
  final CommunityGovernActivity_ViewBinding binding;

  final CommunityGovernActivity activity;

  CommunityGovernClickAction(CommunityGovernActivity_ViewBinding binding,
      CommunityGovernActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    this.activity.onViewClicked(v);
  }
}

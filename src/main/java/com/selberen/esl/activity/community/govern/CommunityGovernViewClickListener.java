/*
 * Routes debounced clicks on views bound by CommunityGovernActivity_ViewBinding to
 * CommunityGovernActivity.onViewClicked, passing the clicked view so one handler can serve several
 * controls.
 */
package com.selberen.esl.activity.community.govern;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommunityGovernViewClickListener extends DebouncingOnClickListener {
  final CommunityGovernActivity_ViewBinding binding;
  final CommunityGovernActivity activity;

  CommunityGovernViewClickListener(CommunityGovernActivity_ViewBinding binding, CommunityGovernActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}

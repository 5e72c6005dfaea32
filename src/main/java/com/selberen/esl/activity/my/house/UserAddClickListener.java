/*
 * Click handler for UserAddActivity. ButterKnife's debouncing base skips extra clicks in the same
 * frame, and doClick passes the view to onViewClicked, which dispatches by id.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAddClickListener extends DebouncingOnClickListener {
  final UserAddActivity_ViewBinding bindingRef;
  final UserAddActivity activityRef;

  UserAddClickListener(UserAddActivity_ViewBinding binding, UserAddActivity activity) {
    this.bindingRef = binding;
    this.activityRef = activity;
  }

  @Override
  public void doClick(View view) {
    this.activityRef.onViewClicked(view);
  }
}

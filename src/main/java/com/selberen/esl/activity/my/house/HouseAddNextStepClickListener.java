/*
 * Click handler for the next-step button; ButterKnife's debouncing base ignores extra clicks in
 * the same frame, so a double tap does not validate twice.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HouseAddNextStepClickListener extends DebouncingOnClickListener {
  final HouseAddActivity_ViewBinding bindingRef;
  final HouseAddActivity activityRef;

  HouseAddNextStepClickListener(HouseAddActivity_ViewBinding binding, HouseAddActivity activity) {
    this.bindingRef = binding;
    this.activityRef = activity;
  }

  @Override
  public void doClick(View view) {
    // onViewClicked runs the five-level check and may open AuthenticationActivity.
    this.activityRef.onViewClicked(view);
  }
}

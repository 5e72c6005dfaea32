package com.selberen.esl.activity.my.house;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Another debounced click forwarder; onViewClicked receives the View, which is how one handler
 * serves several views.
 */
class UserEditThirdClickListener2 extends DebouncingOnClickListener {
  final UserEditActivity_ViewBinding binding;

  final UserEditActivity activity;

  UserEditThirdClickListener2(UserEditActivity_ViewBinding paramUserEditActivity_ViewBinding, UserEditActivity paramUserEditActivity) {
    this.binding = paramUserEditActivity_ViewBinding;
    this.activity = paramUserEditActivity;
  }

  @Override
  public void doClick(View paramView) {
    // Only clicks the debouncing base class accepts arrive here.
    this.activity.onViewClicked(paramView);
  }
}

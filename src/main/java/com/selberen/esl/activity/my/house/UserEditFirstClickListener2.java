package com.selberen.esl.activity.my.house;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to onViewClicked, the one handler shared by these listeners, passing
 * the clicked View along.
 */
class UserEditFirstClickListener2 extends DebouncingOnClickListener {
  final UserEditActivity_ViewBinding binding;

  final UserEditActivity activity;

  UserEditFirstClickListener2(UserEditActivity_ViewBinding paramUserEditActivity_ViewBinding, UserEditActivity paramUserEditActivity) {
    this.binding = paramUserEditActivity_ViewBinding;
    this.activity = paramUserEditActivity;
  }

  @Override
  public void doClick(View paramView) {
    // Butter Knife's base class drops a click arriving before the previous accepted click's frame
    // ends.
    this.activity.onViewClicked(paramView);
  }
}

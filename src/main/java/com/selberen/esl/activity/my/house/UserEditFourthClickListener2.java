/*
 * Debounced click handler that passes the tapped view to UserEditActivity.onViewClicked, so a
 * single activity method decides what the click does.
 */
package com.selberen.esl.activity.my.house;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditFourthClickListener2 extends DebouncingOnClickListener {
  final UserEditActivity_ViewBinding binding;

  final UserEditActivity activity;

  UserEditFourthClickListener2(UserEditActivity_ViewBinding binding, UserEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}

/*
 * Stores each string the picker reports in UserAddActivity.strSelect; nothing on screen changes
 * until RoleSelectClickListener copies it into the role label.
 */
package com.selberen.esl.activity.my.house;

import com.selberen.esl.view.PickerDialogView;

class RoleSelectedCallback implements PickerDialogView.OnStringSelectedListener {
  final UserAddActivity activity;

  RoleSelectedCallback(UserAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStringSelected(String selected) {
    this.activity.strSelect = selected;
  }
}

/*
 * Date-picker callback that writes the selected date string, unchanged, into UserAddActivity's
 * start-time label.
 */
package com.selberen.esl.activity.my.house;

import com.selberen.esl.view.DateTimePicker;

class StartTimeCallback implements DateTimePicker.DateSelectListener {
  final UserAddActivity activity;

  StartTimeCallback(UserAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelected(String date) {
    this.activity.tvStartTime.setText(date);
  }
}

/*
 * Date-picker callback that writes the selected date string, unchanged, into UserAddActivity's
 * end-time label.
 */
package com.selberen.esl.activity.my.house;

import com.selberen.esl.view.DateTimePicker;

class EndTimeCallback implements DateTimePicker.DateSelectListener {
  final UserAddActivity activity;

  EndTimeCallback(UserAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelected(String date) {
    this.activity.tvEndTime.setText(date);
  }
}
